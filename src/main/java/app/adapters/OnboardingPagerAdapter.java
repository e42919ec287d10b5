package app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    public final Context context;

    public OnboardingPagerAdapter(FragmentActivity fragmentActivity, Context context) {
        super(fragmentActivity);
        this.context = context;
    }

    /**
     * The page count is fixed at four and does not depend on context.
     */
    @Override
    public final int getItemCount() {
        return 4;
    }
}
