/*
 * Callbacks made when a menu closes and when a submenu opens.
 */
package app.menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
    boolean onOpenSubMenu(MenuModel subMenu);
}
