package uiactions;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zentador.livewallpapers.wicked.presentation.ui.LocalizeActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.MainActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.OnboardingActivity;

/**
 * A screen's button. Kind 4, the language screen's done tick: opens the main screen as a fresh
 * task, so it is inflated in the chosen language. Kind 6, onboarding's next: turns the page, and on
 * the last page opens the language screen.
 */
public final class ScreenButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                LocalizeActivity activity = (LocalizeActivity) target;
                Intent intent = new Intent(activity, MainActivity.class);
                // Clearing the task removes every screen below, so back from the main screen has
                // nothing to return to.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                // Kind 6 and any kind other than 4 land here, so target must be an
                // OnboardingActivity.
                OnboardingActivity activity = (OnboardingActivity) target;
                ViewPager2 pager = (ViewPager2) activity.pagerLazy.getValue();
                int next = pager.getCurrentItem() + 1;
                // Example: with 3 pages, on page 2 next is 3, which is not below 3, so the
                // language screen opens.
                if (next < pager.getAdapter().getItemCount()) {
                    pager.setCurrentItem(next);
                    return;
                }
                activity.startActivity(new Intent(activity, LocalizeActivity.class));
                // Finishing keeps onboarding out of the back stack behind the language screen.
                activity.finish();
            }
        }
    }
}
