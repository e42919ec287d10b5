/*
 * Binds the language list layout. The constructor maps the view tree into an array indexed through
 * sViewsWithIds, passes the kept views to the base, tags the root with this binding and schedules
 * a first rebind. The layout has no bound variables, so executeBindings only clears dirtyFlags,
 * and hasPendingBindings is true from construction until that first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;

public final class LanguageListBinding extends AbstractLanguageListBinding {
    /**
     * Maps a view id to its slot in the mapped array. Slot 0 is the root, so ids take 1 to 5 and
     * mapBindings gets a size of 6. For example, R.id.rvLanguage maps to 3, which becomes
     * languageList.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imageSelected, 2);
        sViewsWithIds.put(R.id.rvLanguage, 3);
        sViewsWithIds.put(R.id.guideLine, 4);
        sViewsWithIds.put(R.id.frameNative, 5);
    }

    public LanguageListBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // bindings: the layout's views mapped once, by index
    private LanguageListBinding(View view, Object[] bindings) {
        super(view, ((FrameLayout) bindings[5]), ((ImageView) bindings[2]), ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[3]));
            // type checks on views the binding keeps no field for
            ConstraintLayout actionBar = (ConstraintLayout) bindings[1];
            Guideline guideLine = (Guideline) bindings[4];
            // Clears the root's tag once mapping is done. Storing this binding under
            // R.id.dataBinding then lets it be looked up from the view.
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, this);
            synchronized (this) {
                // The field initializer set -1 before this body ran. The value 1 marks the one
                // pending pass, which requestRebind schedules and executeBindings clears.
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
     * Reads the flag under the same lock that executeBindings uses to clear it, so a caller on
     * another thread sees either the pending or the cleared state.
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
