/*
 * Maps the main layout's views into the navigation binding and tracks pending work with a dirty
 * flag that starts set, so the first rebind runs executeBindings once and clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AbstractNavigationBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentador.livewallpapers.wicked.R;

/**
 * Binds activity_main: the root at index 0, then the bottom bar, the fragment frame, the banner
 * frame and the floating image.
 */
public final class ActivityMainBindingImpl extends AbstractNavigationBinding {
    /**
     * Maps each view id to its slot in the bindings array; the root takes slot 0, which is why
     * numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bottomNav, 1);
        sViewsWithIds.put(R.id.fcvContainerDashboard, 2);
        sViewsWithIds.put(R.id.frameBanner, 3);
        sViewsWithIds.put(R.id.imageSelected, 4);
    }

    public ActivityMainBindingImpl(View view) {
        // 5 slots: the root plus the four ids above.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(View view, Object[] bindings) {
        super(view, (BottomNavigationView) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3],
                (ImageView) bindings[4], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marks a binding as pending before requestRebind, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
