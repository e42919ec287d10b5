package app.menu;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * The items of a popup menu, built on appcompat's MenuBuilder.
 */
public class MenuModel extends MenuBuilder {

    public MenuModel(Context context) {
        super(context);
    }

    /**
     * Runs the item's action (its click listener, the menu's callback or its intent). Unless flags
     * hold FLAG_PERFORM_NO_CLOSE, the menu then closes, and with it the popup that asked.
     */
    public boolean performItemAction(MenuItem item, MenuItemPresenter presenter, int flags) {
        // The action runs first, and only then is the presenter dismissed.
        boolean performed = performItemAction(item, flags);
        // A presenter that is not a ShowableListMenu is never dismissed here.
        if ((flags & FLAG_PERFORM_NO_CLOSE) == 0 && presenter instanceof ShowableListMenu) {
            ((ShowableListMenu) presenter).dismiss();
        }
        return performed;
    }
}
