/*
 * Creates a menu popup on first use and shows it, optionally at a given point. getPopup picks a
 * cascading or standard popup from the display's smallest real dimension and copies the menu,
 * dismiss listener, anchor, callback, icon flag and gravity into it; these fields take effect only
 * if they are set before that first call. On dismissal the cached popup is dropped, so the next
 * show builds a new one, and onDismissListener is called.
 */
package app.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zentador.livewallpapers.wicked.R;

public class MenuPopupHelper {
    public final Context context;
    public final MenuModel menu;
    public View anchorView;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    /**
     * Null until getPopup builds it, and again after dismiss.
     */
    public MenuPopup popup;
    public final PopupDismissListener internalDismissListener;
    public PopupWindow.OnDismissListener onDismissListener;
    public boolean forceShowIcon;
    public MenuPresenterCallback presenterCallback;
    /** Resolved against the anchor's layout direction when a position is given. */
    public int dropDownGravity = Gravity.START;

    public MenuPopupHelper(Context context, MenuModel menu, View view, boolean overflowOnly) {
        this(R.attr.actionOverflowMenuStyle, 0, context, view, menu, overflowOnly);
    }

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View view, MenuModel menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = view;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        // The listener given to each popup, so a popup closing calls dismiss here.
        this.internalDismissListener = new PopupDismissListener(this);
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            Context context = this.context;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            Display display = windowManager.getDefaultDisplay();
            display.getRealSize(point);
            // The smaller of the real width and height is compared with the dimension resource; on
            // a 1080 by 2340 display the value 1080 is compared, and a limit at or below it
            // selects CascadingPopup.
            popup = (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width))
                    ? new CascadingPopup(this.context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly)
                    : new StandardPopup(popupStyleAttr, popupStyleRes, this.context, anchorView, menu, overflowOnly);
            popup.setMenu(menu);
            popup.setOnDismissListener(internalDismissListener);
            popup.setAnchorView(anchorView);
            popup.setCallback(presenterCallback);
            popup.setForceShowIcon(forceShowIcon);
            popup.setGravity(dropDownGravity);
        }
        return popup;
    }

    public final boolean isShowing() {
        MenuPopup menuPopup = popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    /**
     * Used by internalDismissListener when the popup closes; it drops the cached popup and
     * notifies, but does not close any window itself.
     */
    public void dismiss() {
        popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean specifyPosition, boolean showTitle) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);
        if (specifyPosition) {
            // Resolves START or END against the anchor's layout direction and keeps the horizontal
            // bits; for right gravity, x 300 with an anchor 120 pixels wide gives an offset of
            // 180.
            int gravity = Gravity.getAbsoluteGravity(dropDownGravity, anchorView.getLayoutDirection()) & 7;
            if (gravity == Gravity.RIGHT) x -= anchorView.getWidth();
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            final float scale = context.getResources().getDisplayMetrics().density;
            // Set the epicenter to the input specs and a 48dp square.
            final int halfSize = (int) (48 * scale / 2);
            // Built around the offset x and the y passed in; at density 2.0 halfSize is 48, so the
            // square is 96 pixels wide.
            popup.epicenter = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        // Shown only after all settings above are applied, with or without a given position.
        popup.show();
    }
}
