package croppybinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_croppy: only the container the crop fragment goes into, with nothing to update. */
public final class ActivityCroppyBinding extends ViewDataBinding {
    public final FrameLayout containerCroppy;

    public ActivityCroppyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        containerCroppy = (FrameLayout) mapBindings(component, root, 1, null, null)[0];
        containerCroppy.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
