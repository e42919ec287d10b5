/*
 * Lists a menu's items in a modal MenuPopupWindow anchored under a view, with this object handling
 * item clicks and the window's dismissal. The constructor builds the window once. Each show then
 * fills it with a new adapter over the current menu, sizes it to the widest row up to maxWidth,
 * and can add the menu's header title. Settings kept in fields (menu, icons, title) take effect
 * only at the next show, since show returns at once while the window is open.
 */
package app.menu;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.MenuPopupWindow;

import com.zentador.livewallpapers.wicked.R;

/**
 * A popup window that lists a menu's items under its anchor, at most half the screen (or the
 * preference dialog width) wide, with the menu's header title on top when asked.
 */
public class StandardPopup extends MenuPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private final boolean overflowOnly;
    private final int maxWidth;
    private final MenuPopupWindow window;
    private MenuModel menu;
    private PopupWindow.OnDismissListener dismissListener;
    private MenuPresenterCallback callback;
    private boolean forceShowIcon;
    private boolean showTitle;

    public StandardPopup(int styleAttr, int styleRes, Context context, View anchor, MenuModel menu,
            boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        Resources resources = context.getResources();
        // Half the screen width or the preference dialog width, whichever is larger: on a
        // 1080-pixel-wide screen this is 540 unless the dialog width exceeds it.
        maxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2,
                resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        window = new MenuPopupWindow(context, null, styleAttr, styleRes);
        window.setModal(true);
        window.setAnchorView(anchor);
        window.setOnItemClickListener(this);
        window.setOnDismissListener(this);
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        // A new adapter each time picks up the current menu and icon setting.
        MenuListAdapter adapter = new MenuListAdapter(menu, LayoutInflater.from(context), overflowOnly);
        adapter.setForceShowIcon(forceShowIcon);
        window.setAdapter(adapter);
        window.setContentWidth(measureContentWidth(adapter, context, maxWidth));
        window.setEpicenterBounds(epicenter);
        window.show();
        CharSequence title = menu.getHeaderTitle();
        if (showTitle && title != null) {
            ListView list = window.getListView();
            // The header goes in after the first show, once the window's list exists, and cannot
            // be selected; the second show lays the window out again with it.
            View header = LayoutInflater.from(context).inflate(R.layout.abc_popup_menu_header_item_layout, list, false);
            ((TextView) header.findViewById(android.R.id.title)).setText(title);
            list.addHeaderView(header, null, false);
            window.show();
        }
    }

    @Override
    public void dismiss() {
        // Guarded so a closed window is not dismissed twice; a real dismissal comes back through
        // onDismiss.
        if (isShowing()) {
            window.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public ListView getListView() {
        return window.getListView();
    }

    /** The window is gone: the menu counts as closed, then the dismiss listener hears it. */
    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onCloseMenu(menu, true);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setAnchorView(View anchor) {
        window.setAnchorView(anchor);
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        forceShowIcon = forceShow;
    }

    @Override
    public void setGravity(int gravity) {
        // Gravity and offsets go to the window right away, unlike the fields that show reads.
        window.setDropDownGravity(gravity);
    }

    @Override
    public void setHorizontalOffset(int x) {
        window.setHorizontalOffset(x);
    }

    @Override
    public void setMenu(MenuModel menu) {
        this.menu = menu;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public void setVerticalOffset(int y) {
        window.setVerticalOffset(y);
    }
}
