/*
 * Abstract holder for the onboarding screen's views, filled once by ActivityOnboardingBindingImpl
 * from the inflated layout and read by the screen through its final fields.
 */
package databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.BaseLayoutBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Holds the onboarding layout's views: the pages, their dots and the next button. */
public abstract class OnboardingBinding extends BaseLayoutBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final DotsIndicator dotsIndicator;
    public final View nextButton;

    public OnboardingBinding(View root, ViewPager2 viewPager, DotsIndicator dotsIndicator, View nextButton) {
        // Also passes root to the base binding, with no data binding component.
        super(null, root, 0);
        this.root = root;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.nextButton = nextButton;
    }
}
