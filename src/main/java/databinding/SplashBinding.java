/*
 * Abstract holder for the splash layout's root, which ActivitySplashBindingImpl supplies and also
 * hands to the base binding.
 */
package databinding;

import android.view.View;

import app.ui.binding.BaseLayoutBinding;

/** Holds the splash layout's root. */
public abstract class SplashBinding extends BaseLayoutBinding {
    public final View root;

    public SplashBinding(View root) {
        super(null, root, 0);
        this.root = root;
    }
}
