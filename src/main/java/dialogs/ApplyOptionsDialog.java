/*
 * Builds a three-item list dialog on each open call and maps the tapped index to one listener
 * method.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zentador.livewallpapers.wicked.R;

import wallpaper.WallpaperTargetListener;

/** Asks where to set the wallpaper: home screen, lock screen or both, and tells the listener. */
public final class ApplyOptionsDialog {
    public final Activity activity;
    /**
     * Must be set before an item in the dialog is tapped, because it is read only when a choice is
     * made.
     */
    public WallpaperTargetListener listener;

    public ApplyOptionsDialog(Activity activity) {
        this.activity = activity;
    }

    public void open() {
        String[] choices = {activity.getString(R.string.home_screen), activity.getString(R.string.lock_screen),
                activity.getString(R.string.both_screens)};
        new AlertDialog.Builder(activity).setTitle(R.string.apply_to).setItems(choices, (dialog, which) -> {
            if (which == 0) {
                listener.onHomeSelected();
            } else if (which == 1) {
                listener.onLockSelected();
            } else {
                // Any index past 1 lands here, which with three choices is only the "both" item.
                listener.onBothSelected();
            }
        }).show();
    }
}
