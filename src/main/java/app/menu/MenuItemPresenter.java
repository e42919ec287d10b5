package app.menu;

import android.content.Context;

/**
 * Something that presents a menu's items (appcompat's MenuPresenter, with the members a popup uses).
 */
public interface MenuItemPresenter {
    int getId();

    void initForMenu(Context context, MenuModel menu);

    /**
     * Returns true when this presenter handled the expand; likewise for collapse.
     */
    boolean expandItem(MenuEntry entry);

    boolean collapseItem(MenuEntry entry);

    void setCallback(MenuPresenterCallback callback);
}
