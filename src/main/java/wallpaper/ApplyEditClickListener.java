/*
 * Handles clicks on the edit-apply screen by branching on the mode given at construction.
 */
package wallpaper;

import android.view.View;

import com.zentador.livewallpapers.wicked.presentation.ui.ApplyEditActivity;

import dialogs.ApplyOptionsDialog;

/**
 * Mode 0 opens the apply options dialog with the activity as its listener. Any other mode presses
 * back on the activity.
 */
public final class ApplyEditClickListener implements View.OnClickListener {
    public final int mode;
    public final ApplyEditActivity activity;

    public ApplyEditClickListener(ApplyEditActivity applyEditActivity, int mode) {
        this.mode = mode;
        this.activity = applyEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = mode;
        ApplyEditActivity applyEditActivity = activity;
        switch (currentMode) {
            case 0:
                ApplyOptionsDialog dialog = new ApplyOptionsDialog(applyEditActivity);
                // The activity becomes the dialog's listener before open, so the option the user
                // picks in the dialog is delivered to it.
                dialog.listener = applyEditActivity;
                dialog.open();
                return;
            default:
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                applyEditActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
