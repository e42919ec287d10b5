/*
 * Passes a popup window's dismissal on to its MenuPopupHelper, which drops the cached popup and
 * notifies its own listener.
 */
package app.menu;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public PopupDismissListener(MenuPopupHelper menuPopupHelper) {
        this.helper = menuPopupHelper;
    }

    @Override
    public final void onDismiss() {
        this.helper.dismiss();
    }
}
