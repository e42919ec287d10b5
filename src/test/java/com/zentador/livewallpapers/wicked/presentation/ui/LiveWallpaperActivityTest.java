/*
 * Follows a live wallpaper from the main screen's live tab into LiveWallpaperActivity and checks
 * what its apply button leaves behind. It stores the preview's position and width in the
 * "WallpaperServicePref" preferences and starts an intent to the system chooser naming
 * LiveWallpaperService. The service test writes these same preference keys to place its drawing.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.util.service.LiveWallpaperService;

import engine.LiveWallpaperValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperActivityTest {
    @Test
    public void applyStoresThePreviewPlacementAndOpensTheChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().navigationBar.setSelectedItemId(R.id.nav_live);
        // Lets the tab switch show the live list before its holders are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView live = (RecyclerView) main.getBinding().frameFirst.getChildAt(0);
        // Opening goes through the row's btnView, not a click on the whole row.
        live.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnView).performClick();

        LiveWallpaperActivity activity = Robolectric.buildActivity(LiveWallpaperActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The static wallpaperIndex takes the tapped position, 1; it is the same static the
        // service test sets before drawing.
        assertEquals(1, LiveWallpaperValues.wallpaperIndex);
        activity.getBinding().applyButton.performClick();

        SharedPreferences preferences = activity.getSharedPreferences("WallpaperServicePref", 0);
        // The -99 defaults make a missing key fail; positions are stored as the preview's x and y
        // truncated to int.
        assertEquals((int) activity.getBinding().previewImage.getX(), preferences.getInt("posX", -99));
        assertEquals((int) activity.getBinding().previewImage.getY(), preferences.getInt("posY", -99));
        // The stored size is the preview's layout width, which may be -1 for match parent; the
        // service test covers that case.
        assertEquals(activity.getBinding().previewImage.getLayoutParams().width, preferences.getInt("wallpaperSize", -99));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser intent names the service component in its extra, so the system preview opens
        // on this wallpaper.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }
}
