/*
 * Passes the outcome of a wallpaper apply back to ApplyEditActivity through its static helpers:
 * completion calls requestPermission and an IOException calls showError.
 */
package wallpaper;

import com.zentador.livewallpapers.wicked.presentation.ui.ApplyEditActivity;

import java.io.IOException;

public final class ApplyEditCallback implements WallpaperApplyListener {
    public final int mode;
    public final ApplyEditActivity activity;

    public ApplyEditCallback(ApplyEditActivity applyEditActivity, int mode) {
        this.mode = mode;
        this.activity = applyEditActivity;
    }

    @Override
    public final void onComplete() {
        int currentMode = mode;
        ApplyEditActivity applyEditActivity = activity;
        // Every mode value takes the same call, so mode does not change the result of completion.
        switch (currentMode) {
            case 0:
                ApplyEditActivity.requestPermission(applyEditActivity);
                return;
            case 1:
                ApplyEditActivity.requestPermission(applyEditActivity);
                return;
            default:
                ApplyEditActivity.requestPermission(applyEditActivity);
                return;
        }
    }

    @Override
    public final void onError(IOException exception) {
        int currentMode = mode;
        ApplyEditActivity applyEditActivity = activity;
        // The exception is not passed on; showError receives only the activity, whatever the mode.
        switch (currentMode) {
            case 0:
                ApplyEditActivity.showError(applyEditActivity);
                return;
            case 1:
                ApplyEditActivity.showError(applyEditActivity);
                return;
            default:
                ApplyEditActivity.showError(applyEditActivity);
                return;
        }
    }
}
