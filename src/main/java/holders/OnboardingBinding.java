/*
 * Plain holder for one onboarding page's views, set once in the constructor so a page can fill its
 * image and texts without looking them up again.
 */
package holders;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

/** The view binding of fragment_onboarding. */
public final class OnboardingBinding {
    public final RelativeLayout root;
    public final ShapeableImageView image;
    public final AppCompatTextView description;
    public final AppCompatTextView title;

    public OnboardingBinding(RelativeLayout root, ShapeableImageView image, AppCompatTextView description, AppCompatTextView title) {
        this.root = root;
        this.image = image;
        this.description = description;
        this.title = title;
    }
}
