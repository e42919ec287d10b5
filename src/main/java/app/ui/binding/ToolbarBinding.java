/*
 * Binds the toolbar layout. The constructor maps four views by the id table but keeps only the
 * root layout. It then tags the root view with this binding and requests a first rebind.
 * executeBindings only clears dirtyFlags, so hasPendingBindings is true just until that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentador.livewallpapers.wicked.R;

public final class ToolbarBinding extends AbstractToolbarBinding {
    /**
     * Ids take slots 1 to 3, with the root at 0, so mapBindings gets 4. For example,
     * R.id.imageView maps to 3, which is cast to ShapeableImageView but kept in no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public ToolbarBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // bindings: the layout's views mapped once, by index
    private ToolbarBinding(View view, Object[] bindings) {
        super(view, ((ConstraintLayout) bindings[0]));
            // type checks on views the binding keeps no field for
            ConstraintLayout actionBar = (ConstraintLayout) bindings[1];
            ImageView imageBack = (ImageView) bindings[2];
            ShapeableImageView imageView = (ShapeableImageView) bindings[3];
            // Clears the root's tag after mapping, then stores this binding on the view under
            // R.id.dataBinding.
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, this);
            synchronized (this) {
                // Replaces the initializer's -1 with 1, leaving one pass pending for
                // requestRebind.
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
