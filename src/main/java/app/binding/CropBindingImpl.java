/*
 * Wires the five crop-screen views into the base binding through an id-to-slot table, then on each
 * binding pass copies the current view state onto them. Changes are tracked by bit 1 of
 * dirtyFlags: invalidateAll sets it and schedules a pass, and executeBindings takes and clears the
 * flags under the object's lock. A pass does nothing when the bit is clear or no state is set.
 * Assigning viewState alone sets no flag, so a new state shows only after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.zentador.livewallpapers.wicked.R;

import app.crop.CropView;
import app.size.CropSize;
import app.state.CropFragmentViewState;

/**
 * Binds fragment_crop to a CropFragmentViewState: the theme's accent colour goes on Apply and on the
 * selected aspect ratio, the crop size into the size label.
 */
public final class CropBindingImpl extends CropBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills; slots 1 to 5 feed the base
     * constructor, and no id here takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cropView, 1);
        sViewsWithIds.put(R.id.recyclerViewAspectRatios, 2);
        sViewsWithIds.put(R.id.textViewCropSize, 3);
        sViewsWithIds.put(R.id.textViewCancel, 4);
        sViewsWithIds.put(R.id.textViewApply, 5);
    }

    public CropFragmentViewState viewState;
    /** Bit 1: viewState has changed since the last executeBindings. */
    public long dirtyFlags;

    public CropBindingImpl(DataBindingComponent component, View root) {
        // Six slots, indices 0 to 5, cover the highest slot in the table.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private CropBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CropView) bindings[1], (AspectRatioRecyclerView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the whole state.
        invalidateAll();
    }

    /** Schedules executeBindings. */
    public void rebind() {
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step means a change marked during the pass
        // stays set for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CropFragmentViewState state = viewState;
        if ((flags & 1L) == 0 || state == null) {
            return;
        }
        int accent = getColorFromResource(getRoot(), state.colorSource.accentColor);
        textViewApply.setBackgroundColor(accent);
        recyclerViewAspectRatios.aspectAdapter.setActiveColor(accent);
        CropSize size = state.cropSize;
        // A null size clears the label; otherwise width 1079.6 and height 720.4 round to 1080 and
        // 720 before formatting.
        textViewCropSize.setText(size == null ? ""
                : getRoot().getResources().getString(R.string.crop_size, Math.round(size.width), Math.round(size.height)));
    }
}
