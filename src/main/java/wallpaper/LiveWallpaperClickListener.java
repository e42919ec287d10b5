/*
 * Handles clicks on the live wallpaper screen by branching on a mode fixed at construction.
 */
package wallpaper;

import android.view.View;

import actions.ActionRunner;

import com.zentador.livewallpapers.wicked.presentation.ui.LiveWallpaperActivity;

/**
 * Mode 0 applies the live wallpaper through ActionRunner. Any other mode presses back on the
 * activity.
 */
public final class LiveWallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveWallpaperActivity activity;

    public LiveWallpaperClickListener(LiveWallpaperActivity liveWallpaperActivity, int mode) {
        this.mode = mode;
        this.activity = liveWallpaperActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = mode;
        LiveWallpaperActivity liveWallpaperActivity = activity;
        switch (currentMode) {
            case 0:
                // The callback is built with mode 2, which sends both its success and failure
                // paths to LiveWallpaperActivity.applyLiveWallpaper on this activity.
                ActionRunner.run(liveWallpaperActivity, new WallpaperApplyCallback(liveWallpaperActivity, 2));
                return;
            default:
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                liveWallpaperActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
