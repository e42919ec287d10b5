/*
 * Handles bottom bar taps by asking MainActivity to show one of its two fragments.
 */
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.MainActivity;

/** Switches the main screen between the still-wallpaper grid and the live list. */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_live) {
            activity.showFragment(activity.liveWallpaperFragment);
        } else {
            // Any item other than nav_live shows the wallpaper grid.
            activity.showFragment(activity.wallpaperFragment);
        }
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }
}
