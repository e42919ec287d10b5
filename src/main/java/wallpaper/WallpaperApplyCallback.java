package wallpaper;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentador.livewallpapers.wicked.presentation.ui.ApplyActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.ApplyEditActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.LiveWallpaperActivity;

import actions.ActionCallback;

import errors.ActionError;

/**
 * Mode 0 casts the activity to ApplyActivity, mode 1 to ApplyEditActivity, and any other mode to
 * LiveWallpaperActivity. A mode that does not match the activity's class throws
 * ClassCastException.
 */
public final class WallpaperApplyCallback implements ActionCallback {
    public final int mode;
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
                int defaultId = ApplyActivity.DEFAULT_WALLPAPER_ID;
                // Duration 0 is Toast.LENGTH_SHORT and gravity 80 is Gravity.BOTTOM.
                Toast toast = Toast.makeText(applyActivity, "Wallpaper Applied Successfully", 0);
                toast.setGravity(80, 0, 0);
                toast.show();
                return;
            case 1:
                ApplyEditActivity applyEditActivity = (ApplyEditActivity) baseActivity;
                int defaultEditId = ApplyEditActivity.DEFAULT_WALLPAPER_ID;
                Toast toast2 = Toast.makeText(applyEditActivity, "Wallpaper Applied Successfully", 0);
                toast2.setGravity(80, 0, 0);
                toast2.show();
                return;
            default:
                LiveWallpaperActivity.applyLiveWallpaper((LiveWallpaperActivity) baseActivity);
                return;
        }
    }

    /**
     * For each mode this does exactly what onFailure does: a bottom toast for modes 0 and 1, and
     * applyLiveWallpaper otherwise.
     */
    @Override
    public final void onSuccess() {
        int currentMode = mode;
        AppCompatActivity baseActivity = activity;
        switch (currentMode) {
            case 0:
                ApplyActivity applyActivity = (ApplyActivity) baseActivity;
                int defaultId = ApplyActivity.DEFAULT_WALLPAPER_ID;
                Toast toast = Toast.makeText(applyActivity, "Wallpaper Applied Successfully", 0);
                toast.setGravity(80, 0, 0);
                toast.show();
                return;
            case 1:
                ApplyEditActivity applyEditActivity = (ApplyEditActivity) baseActivity;
                int defaultEditId = ApplyEditActivity.DEFAULT_WALLPAPER_ID;
                Toast toast2 = Toast.makeText(applyEditActivity, "Wallpaper Applied Successfully", 0);
                toast2.setGravity(80, 0, 0);
                toast2.show();
                return;
            default:
                LiveWallpaperActivity.applyLiveWallpaper((LiveWallpaperActivity) baseActivity);
                return;
        }
    }

    /**
     * Start is deliberately a no-op for every mode.
     */
    @Override
    public final void onStart() {
    }
}
