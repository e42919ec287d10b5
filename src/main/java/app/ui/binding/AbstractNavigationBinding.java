/*
 * Holds the views of a layout with a bottom navigation bar, two frames, an image and a root
 * constraint layout. They are final fields set once by the constructor, which gives the base no
 * binding component and a zero count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractNavigationBinding extends BaseLayoutBinding {
    public static final int NO_ID = 0;
    public final BottomNavigationView navigationBar;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final ImageView imageSelected;
    public final ConstraintLayout rootLayout;
    /**
     * Assigns in parameter order. The two FrameLayout parameters have the same type, so swapping
     * them at a call site would swap frameFirst and frameSecond without a compile error.
     */
    public AbstractNavigationBinding(View view, BottomNavigationView pBottomNavigationView0, FrameLayout pFrameLayout0, FrameLayout pFrameLayout1, ImageView pImageView0, ConstraintLayout pConstraintLayout0) {
        super(null, view, 0);

            this.navigationBar = pBottomNavigationView0;
            this.frameFirst = pFrameLayout0;
            this.frameSecond = pFrameLayout1;
            this.imageSelected = pImageView0;
            this.rootLayout = pConstraintLayout0;
    }
}
