/*
 * Binds the editable preview layout. The constructor maps its views by the id table, passes both
 * buttons, the banner frame, the back image, the preview image and the root to the base, tags the
 * root view with this binding and requests a first rebind. executeBindings has nothing to bind and
 * only clears dirtyFlags, which hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentador.livewallpapers.wicked.R;

public final class PreviewEditBinding extends AbstractPreviewEditBinding {
    /**
     * Assigns slots 1 to 7, with slot 0 for the root, so mapBindings gets 8. For example,
     * R.id.btnEdit maps to 6 (editButton) and R.id.frameBanner to 7 (bannerFrame), one slot later
     * than in PreviewBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.guideLine, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.frameBanner, 7);
    }

    public PreviewEditBinding(View view) {
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // bindings: the layout's views mapped once, by index
    private PreviewEditBinding(View view, Object[] bindings) {
        super(view, ((AppCompatButton) bindings[5]), ((AppCompatButton) bindings[6]), ((FrameLayout) bindings[7]), ((ImageView) bindings[2]), ((ShapeableImageView) bindings[3]), ((ConstraintLayout) bindings[0]));
            // type checks on views the binding keeps no field for
            ConstraintLayout actionBar = (ConstraintLayout) bindings[1];
            Guideline guideLine = (Guideline) bindings[4];
            // Clears the root's tag once mapping is done, then stores this binding on the view
            // under R.id.dataBinding.
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, this);
            synchronized (this) {
                // Sets one pending pass in place of the initializer's -1. executeBindings clears
                // it.
                dirtyFlags = 1;
            }
            requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Shares the lock with executeBindings, so a pending pass is seen until that method has run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
