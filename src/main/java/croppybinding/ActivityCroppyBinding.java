package croppybinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.BaseLayoutBinding;

/** Binds activity_croppy: only the container the crop fragment goes into, with nothing to update. */
public final class ActivityCroppyBinding extends BaseLayoutBinding {
    public final FrameLayout containerCroppy;

    public ActivityCroppyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // One slot and no id table, so index 0 is the root itself, cast to FrameLayout.
        containerCroppy = (FrameLayout) mapBindings(component, root, 1, null, null)[0];
        containerCroppy.setTag(null);
        setRootTag(root);
    }
}
