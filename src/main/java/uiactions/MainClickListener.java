/*
 * Click listener that opens LocalizeActivity, using MainActivity as the context that starts it.
 */
package uiactions;

import android.content.Intent;
import android.view.View;

import com.zentador.livewallpapers.wicked.presentation.ui.LocalizeActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.MainActivity;

/** Mode 0, the floating button: opens the language screen. */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // MainActivity isn't finished, so pressing back on the language screen returns to it.
        activity.startActivity(new Intent(activity, LocalizeActivity.class));
    }
}
