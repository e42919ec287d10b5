package splash;

import android.content.Intent;

import com.zentador.livewallpapers.wicked.presentation.ui.OnboardingActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.SplashActivity;

/** A delayed step of a screen; kind 15: the splash opens the onboarding and closes itself. */
public final class SplashTimeout implements Runnable {
    public final int kind;
    public final Object target;

    public SplashTimeout(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind is not read, so target must be a SplashActivity. Finishing drops the splash from
        // the back stack.
        SplashActivity activity = (SplashActivity) target;
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
        activity.finish();
    }
}
