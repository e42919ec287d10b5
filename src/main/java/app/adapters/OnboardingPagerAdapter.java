/*
 * Supplies the four fixed onboarding pages to a ViewPager2, each a new OnboardingFragment built
 * from matching entries of three parallel resource arrays. Titles and descriptions are resolved to
 * strings through the stored context when a page is created, while the image goes in as a drawable
 * resource id.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wallpaper.OnboardingFragment;

import com.zentador.livewallpapers.wicked.R;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    public final Context context;

    public OnboardingPagerAdapter(FragmentActivity fragmentActivity, Context context) {
        super(fragmentActivity);
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Must equal the length of TITLES, DESCRIPTIONS and IMAGES; a larger count would make
        // createFragment index past the end of them.
        return 4;
    }

    /**
     * Index i of all three arrays makes page i, so position 2 gets the third title, description
     * and image.
     */
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4};
    private static final int[] DESCRIPTIONS = {R.string.onboarding_description_1,
            R.string.onboarding_description_2, R.string.onboarding_description_3,
            R.string.onboarding_description_4};
    private static final int[] IMAGES = {R.drawable.onboarding_1, R.drawable.onboarding_2,
            R.drawable.onboarding_3, R.drawable.onboarding_4};

    /** The page at position: its title, description and image go in as param1, param2 and param3. */
    @Override
    public final Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("param1", context.getString(TITLES[position]));
        arguments.putString("param2", context.getString(DESCRIPTIONS[position]));
        arguments.putInt("param3", IMAGES[position]);
        OnboardingFragment fragment = new OnboardingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
