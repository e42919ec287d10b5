package app.menu;

import android.widget.ListView;

/**
 * A popup that shows a list and can be shown and dismissed (appcompat's ShowableListMenu).
 */
public interface ShowablePopup {
    void show();

    void dismiss();

    boolean isShowing();

    /** The list of the shown popup, or null while it is not showing. */
    ListView getListView();
}
