package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the root constraint layout of the toolbar layout. ToolbarBinding supplies it from
 * index 0 of its mapped array.
 */
public abstract class AbstractToolbarBinding extends BaseLayoutBinding {
    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;
    public AbstractToolbarBinding(View view, ConstraintLayout pConstraintLayout0) {
        super(null, view, 0);

            this.rootLayout = pConstraintLayout0;
    }
}
