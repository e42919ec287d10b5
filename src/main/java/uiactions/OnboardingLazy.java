/*
 * Serves two deferred values of OnboardingActivity by switching on mode: the screen's binding, and
 * the ViewPager2 taken from that binding.
 */
package uiactions;

import androidx.databinding.DataBindingUtil;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.OnboardingActivity;

import kotlin.jvm.functions.Function0;

import databinding.OnboardingBinding;

/** Mode 0 inflates activity_onboarding with no parent; any other mode gives the binding's pager. */
public final class OnboardingLazy implements Function0 {
    public final OnboardingActivity activity;
    public final int mode;

    public OnboardingLazy(OnboardingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // No parent is given, so the activity attaches the root itself.
                return (OnboardingBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_onboarding, null, false);
            default:
                // Calls getBinding, so the binding must already be available before this mode is
                // invoked.
                return activity.getBinding().viewPager;
        }
    }
}
