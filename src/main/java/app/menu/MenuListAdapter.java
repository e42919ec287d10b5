package app.menu;

import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuAdapter;

import com.zentador.livewallpapers.wicked.R;

/**
 * The rows of a popup: the menu's visible items (only the overflow ones when overflowOnly), each in
 * appcompat's popup item layout.
 */
public class MenuListAdapter extends MenuAdapter {
    public final MenuModel menu;

    public MenuListAdapter(MenuModel menu, LayoutInflater inflater, boolean overflowOnly) {
        // Rows use appcompat's popup item layout. The model is also kept as a MenuModel, the type
        // this package works with.
        super(menu, inflater, overflowOnly, R.layout.abc_popup_menu_item_layout);
        this.menu = menu;
    }
}
