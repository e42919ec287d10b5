/*
 * Passes the outcome of a wallpaper apply back to ApplyActivity through its static helpers:
 * completion calls requestPermission and an IOException calls showError.
 */
package wallpaper;

import com.zentador.livewallpapers.wicked.presentation.ui.ApplyActivity;

import java.io.IOException;

public final class ApplyCallback implements WallpaperApplyListener {
    public final int mode;
    public final ApplyActivity activity;

    public ApplyCallback(ApplyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        int currentMode = mode;
        ApplyActivity applyActivity = activity;
        // Every mode value takes the same call, so mode does not change the result of completion.
        switch (currentMode) {
            case 0:
                ApplyActivity.requestPermission(applyActivity);
                return;
            case 1:
                ApplyActivity.requestPermission(applyActivity);
                return;
            default:
                ApplyActivity.requestPermission(applyActivity);
                return;
        }
    }

    @Override
    public final void onError(IOException exception) {
        int currentMode = mode;
        ApplyActivity applyActivity = activity;
        // The exception is not passed on; showError receives only the activity, and every mode
        // behaves alike.
        switch (currentMode) {
            case 0:
                ApplyActivity.showError(applyActivity);
                return;
            case 1:
                ApplyActivity.showError(applyActivity);
                return;
            default:
                ApplyActivity.showError(applyActivity);
                return;
        }
    }
}
