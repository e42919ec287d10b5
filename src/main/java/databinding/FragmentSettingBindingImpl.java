package databinding;

import android.view.View;

import app.ui.binding.BaseLayoutBinding;

/** Binds fragment_setting, whose root is its only bound view. */
public final class FragmentSettingBindingImpl extends BaseLayoutBinding {
    public FragmentSettingBindingImpl(View view) {
        // Zero observables; the only mapped view, the root, has its tag cleared.
        super(null, view, 0);
        ((View) mapBindings(null, view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
    }
}
