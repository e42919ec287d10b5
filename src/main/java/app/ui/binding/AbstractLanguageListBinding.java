/*
 * Holds the language list layout's banner frame, back image, root layout and RecyclerView as final
 * fields. The concrete binding sets them once from its mapped view array, and the base gets no
 * binding component and a zero count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLanguageListBinding extends BaseLayoutBinding {
    public static final int NO_ID = 0;
    public final FrameLayout bannerFrame;
    public final ImageView backImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView languageList;
    /**
     * Stores each view as passed. LanguageListBinding supplies them from indices 5, 2, 0 and 3 of
     * its mapped array.
     */
    public AbstractLanguageListBinding(View view, FrameLayout pFrameLayout0, ImageView pImageView0, ConstraintLayout pConstraintLayout0, RecyclerView pRecyclerView0) {
        super(null, view, 0);

            this.bannerFrame = pFrameLayout0;
            this.backImage = pImageView0;
            this.rootLayout = pConstraintLayout0;
            this.languageList = pRecyclerView0;
    }
}
