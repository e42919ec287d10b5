package app.menu;

import android.view.MenuItem;

/**
 * An item of a MenuModel that a presenter may expand or collapse.
 */
public interface MenuEntry extends MenuItem {
}
