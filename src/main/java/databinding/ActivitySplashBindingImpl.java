package databinding;

import android.view.View;

/** Binds activity_splash, whose root is its only bound view. */
public final class ActivitySplashBindingImpl extends SplashBinding {
    public ActivitySplashBindingImpl(View view) {
        // One slot and no id table: index 0 is the root.
        super((View) mapBindings(null, view, 1, null, null)[0]);
        root.setTag(null);
        setRootTag(view);
    }
}
