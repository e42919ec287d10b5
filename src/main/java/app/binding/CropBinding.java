package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.crop.CropView;
import app.ui.binding.BaseLayoutBinding;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;

/** The crop fragment's binding: the crop view, the aspect-ratio list, the size label, Cancel and Apply. */
public abstract class CropBinding extends BaseLayoutBinding {
    /**
     * The views of fragment_crop, handed in by the subclass from the inflated layout.
     */
    public final CropView cropView;
    public final AspectRatioRecyclerView recyclerViewAspectRatios;
    public final TextView textViewCropSize;
    public final TextView textViewCancel;
    public final TextView textViewApply;

    protected CropBinding(DataBindingComponent component, View root, CropView cropView,
            AspectRatioRecyclerView recyclerViewAspectRatios, TextView textViewCropSize,
            TextView textViewCancel, TextView textViewApply) {
        super(component, root, 0);
        this.cropView = cropView;
        this.recyclerViewAspectRatios = recyclerViewAspectRatios;
        this.textViewCropSize = textViewCropSize;
        this.textViewCancel = textViewCancel;
        this.textViewApply = textViewApply;
    }

    /** Brings the views up to date with the pending changes now. */
    public void refreshBindings() {
        // Runs the pending rebinding now rather than at the next frame, so the views are current
        // when this returns.
        executePendingBindings();
    }
}
