/*
 * Receives the result of an action started through ActionRunner and reacts by mode: modes 0 and 1
 * show a short toast at the bottom of ApplyActivity or ApplyEditActivity, and any other mode calls
 * LiveWallpaperActivity.applyLiveWallpaper. For each mode, the reaction is identical whether the
 * action reports success or failure, and the start notice does nothing.
 */
package wallpaper;

import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentador.livewallpapers.wicked.presentation.ui.ApplyActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.ApplyEditActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.LiveWallpaperActivity;

import actions.ActionCallback;

import errors.ActionError;

public final class WallpaperApplyCallback implements ActionCallback {
    public final int mode;
    /**
     * Stored as AppCompatActivity and cast per mode, so the mode must match the activity's real
     * class: 0 needs ApplyActivity, 1 needs ApplyEditActivity and any other value needs
     * LiveWallpaperActivity, or the cast throws ClassCastException.
     */
    public final AppCompatActivity activity;

    public WallpaperApplyCallback(AppCompatActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onFailure(ActionError error) {
        int currentMode = mode;
        AppCompatActivity baseActivity = activity;
        switch (currentMode) {
            case 0:
                ApplyActivity applyActivity = (ApplyActivity) baseActivity;
                // The error is never inspected; mode alone decides the reaction.
                Toast toast = Toast.makeText(applyActivity, "Wallpaper Applied Successfully", Toast.LENGTH_SHORT);
                // Gravity.BOTTOM with zero x and y offsets puts the toast at the bottom edge of
                // the screen.
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
                return;
            case 1:
                ApplyEditActivity applyEditActivity = (ApplyEditActivity) baseActivity;
                Toast editToast = Toast.makeText(applyEditActivity, "Wallpaper Applied Successfully", Toast.LENGTH_SHORT);
                editToast.setGravity(Gravity.BOTTOM, 0, 0);
                editToast.show();
                return;
            default:
                // Mode 2, as passed by LiveWallpaperClickListener, lands in this branch.
                LiveWallpaperActivity.applyLiveWallpaper((LiveWallpaperActivity) baseActivity);
                return;
        }
    }

    @Override
    public final void onSuccess() {
        int currentMode = mode;
        AppCompatActivity baseActivity = activity;
        switch (currentMode) {
            case 0:
                ApplyActivity applyActivity = (ApplyActivity) baseActivity;
                Toast toast = Toast.makeText(applyActivity, "Wallpaper Applied Successfully", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
                return;
            case 1:
                ApplyEditActivity applyEditActivity = (ApplyEditActivity) baseActivity;
                Toast editToast = Toast.makeText(applyEditActivity, "Wallpaper Applied Successfully", Toast.LENGTH_SHORT);
                editToast.setGravity(Gravity.BOTTOM, 0, 0);
                editToast.show();
                return;
            default:
                // Mode 2, as passed by LiveWallpaperClickListener, lands in this branch as well.
                LiveWallpaperActivity.applyLiveWallpaper((LiveWallpaperActivity) baseActivity);
                return;
        }
    }

    /**
     * Nothing happens when the action starts; only the finish callbacks react.
     */
    @Override
    public final void onStart() {
    }
}
