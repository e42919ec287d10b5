/*
 * Walks MainActivity's two tabs and its buttons, checking list sizes against WallpaperCatalog and
 * the intent each tap starts. shownList reads whichever list the frame holds once the looper
 * idles. assertStarted pops the next started intent and checks its target screen and its
 * "wallpaper_position" extra. Each tap is checked before the next, so the queue of started intents
 * stays in step with the taps.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import catalog.WallpaperCatalog;

import com.zentador.livewallpapers.wicked.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static RecyclerView shownList(MainActivity activity) {
        // Tab switches post their work, so the looper must idle before the frame holds the new
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) activity.getBinding().frameFirst.getChildAt(0);
    }

    private static void assertStarted(MainActivity activity, Class<?> screen, int position) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // getIntExtra returns -1 when the extra is missing, which fails the check for any real
        // position.
        assertEquals(position, intent.getIntExtra("wallpaper_position", -1));
    }

    @Test
    public void browsesBothTabsAndOpensTheChosenWallpaper() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = shownList(activity);
        // The wallpapers tab lists one item per entry of ids.
        assertEquals(WallpaperCatalog.ids.size(), grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Position 3 tapped arrives as extra 3.
        assertStarted(activity, ApplyActivity.class, 3);

        activity.getBinding().navigationBar.setSelectedItemId(R.id.nav_live);
        RecyclerView live = shownList(activity);
        // The live tab lists one item per entry of wallpapers and opens through the row's btnView.
        assertEquals(WallpaperCatalog.wallpapers.size(), live.getAdapter().getItemCount());
        live.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnView).performClick();
        assertStarted(activity, LiveWallpaperActivity.class, 2);

        activity.getBinding().navigationBar.setSelectedItemId(R.id.nav_wallpapers);
        // Switching back shows the ids list again.
        assertEquals(WallpaperCatalog.ids.size(), shownList(activity).getAdapter().getItemCount());

        // imageSelected opens the language screen.
        activity.getBinding().imageSelected.performClick();
        assertEquals(LocalizeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from the main screen finishes it.
        assertTrue(activity.isFinishing());
    }
}
