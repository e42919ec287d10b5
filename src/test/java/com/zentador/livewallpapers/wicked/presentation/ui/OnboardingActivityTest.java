/*
 * Checks the onboarding pager. The next button turns through four pages and, on the last, opens
 * the language screen and finishes the activity; a tap on a dot jumps to its page. shownTitle
 * finds the front page's fragment by the pager's tag and reads its title, so each check goes
 * through the page actually in front.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.wallpaper.OnboardingFragment;

import com.zentador.livewallpapers.wicked.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    /** The title of the page in front (the pager tags each page's fragment "f" + position). */
    private static String shownTitle(OnboardingActivity activity) {
        // Page changes post work, so the looper must idle before the fragment for the new page
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        OnboardingFragment page = (OnboardingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("f" + activity.getBinding().viewPager.getCurrentItem());
        return page.binding.title.getText().toString();
    }

    @Test
    public void nextTurnsThePagesThenOpensTheLanguageScreen() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // One title per page, in pager order.
        int[] titles = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3,
                R.string.onboarding_title_4};
        // Four clicks: the first three turn pages and the fourth leaves the pager.
        for (int page = 0; page < 4; page++) {
            assertEquals(activity.getString(titles[page]), shownTitle(activity));
            // Nothing is started while pages remain, so only the click on page four launches the
            // next screen.
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.getBinding().nextButton.performClick();
        }
        assertEquals(LocalizeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingADotShowsItsPage() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The indicator's first child holds one view per page, four here.
        ViewGroup dots = (ViewGroup) activity.getBinding().dotsIndicator.getChildAt(0);
        assertEquals(4, dots.getChildCount());
        // Index 2 is the third dot, so onboarding_title_3 should show.
        dots.getChildAt(2).performClick();
        assertEquals(activity.getString(R.string.onboarding_title_3), shownTitle(activity));
    }
}
