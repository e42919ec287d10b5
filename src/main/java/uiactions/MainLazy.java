/*
 * Lets one class serve two MainActivity callbacks by switching on mode: one builds the main
 * binding and the other closes the screen.
 */
package uiactions;

import androidx.databinding.DataBindingUtil;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.AbstractNavigationBinding;

/** Mode 0 inflates activity_main with no parent; any other mode is the back action: finish. */
public final class MainLazy implements Function0 {
    public final MainActivity activity;
    public final int mode;

    public MainLazy(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Inflated without a parent, so the caller must attach the root.
                return (AbstractNavigationBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_main, null, false);
            default:
                activity.finish();
                // Returns Unit, since a Function0 must return a value even when used as an action.
                return Unit.INSTANCE;
        }
    }
}
