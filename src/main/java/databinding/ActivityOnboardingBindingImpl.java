/*
 * Looks up the onboarding layout's views by id into a 4-slot array and hands them to
 * OnboardingBinding in slot order.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zentador.livewallpapers.wicked.R;

/** Binds activity_onboarding: the root at index 0, then the pager, the dots and the next button. */
public final class ActivityOnboardingBindingImpl extends OnboardingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.dotsIndicator, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }

    public ActivityOnboardingBindingImpl(View view) {
        // 4 slots: the root at 0 and the three ids above at 1 to 3.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ActivityOnboardingBindingImpl(View view, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        super((View) bindings[0], (ViewPager2) bindings[1], (DotsIndicator) bindings[2], (View) bindings[3]);
        root.setTag(null);
        setRootTag(view);
    }
}
