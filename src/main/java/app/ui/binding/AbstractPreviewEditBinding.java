package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the editable preview layout's two buttons, banner frame, back image, preview image and
 * root layout as final fields. PreviewEditBinding sets them once from its mapped view array.
 */
public abstract class AbstractPreviewEditBinding extends BaseLayoutBinding {
    public static final int NO_ID = 0;
    public final AppCompatButton applyButton;
    public final AppCompatButton editButton;
    public final FrameLayout bannerFrame;
    public final ImageView backImage;
    public final ShapeableImageView previewImage;
    public final ConstraintLayout rootLayout;
    /**
     * PreviewEditBinding passes index 5 (btnApply) as the first button and index 6 (btnEdit) as
     * the second. Both are AppCompatButton, so the compiler cannot catch a swapped order.
     */
    public AbstractPreviewEditBinding(View view, AppCompatButton pAppCompatButton0, AppCompatButton pAppCompatButton1, FrameLayout pFrameLayout0, ImageView pImageView0, ShapeableImageView pShapeableImageView0, ConstraintLayout pConstraintLayout0) {
        super(null, view, 0);

            this.applyButton = pAppCompatButton0;
            this.editButton = pAppCompatButton1;
            this.bannerFrame = pFrameLayout0;
            this.backImage = pImageView0;
            this.previewImage = pShapeableImageView0;
            this.rootLayout = pConstraintLayout0;
    }
}
