/*
 * Deferred factory for the splash screen's binding: invoke inflates activity_splash with the
 * activity's inflater, unattached to any parent, and returns it typed as SplashBinding.
 */
package splash;

import androidx.databinding.DataBindingUtil;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.SplashActivity;

import kotlin.jvm.functions.Function0;

import databinding.SplashBinding;

/** Kind 9: inflates the splash layout's binding, with no parent. */
public final class SplashLazy implements Function0 {
    public final int kind;
    public final SplashActivity activity;

    public SplashLazy(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // No parent is given, so the activity must add the root itself, for example through
        // setContentView.
        return (SplashBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_splash, null, false);
    }
}
