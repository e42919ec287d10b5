/*
 * Drives the static wallpaper flow from the main grid into ApplyActivity and checks which
 * WallpaperManager slots end up with a bitmap and which toast is shown. openFromGrid repeats the
 * user's path: it takes the intent that the grid click started and launches the apply screen with
 * it, so the wallpaper position travels as it does in the app. applyChoosing clicks apply, picks a
 * dialog entry and idles the looper so the apply work finishes before the assertions. One test
 * also checks that EditActivity starts its follow-on screen only once across a recreate.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import wallpaper.ApplyCallback;
import wallpaper.WallpaperApplier;

@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {
    /** Opens the apply screen as a tap on the main screen's second wallpaper does. */
    private static ApplyActivity openFromGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the grid's adapter bind, so position 1 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.getBinding().frameFirst.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The intent that the click started; building ApplyActivity from it carries the position.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ApplyActivity.class, intent).setup().get();
    }

    private static ShadowWallpaperManager applyChoosing(ApplyActivity activity, int choice) {
        activity.getBinding().applyButton.performClick();
        // The dialog opened by the apply button is the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The choice serves as both position and id: 1 means the lock screen only and 2 means both
        // screens, as the tests show.
        dialog.getListView().performItemClick(null, choice, choice);
        // Runs whatever the choice posted, so the bitmaps and the toast exist before the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(WallpaperManager.getInstance(activity));
    }

    @Test
    public void appliesTheTappedWallpaperToTheLockScreen() {
        ApplyActivity activity = openFromGrid();
        // Position 1 tapped in the grid arrives as wallpaper id 1.
        assertEquals(1, activity.getWallpaperId());
        ShadowWallpaperManager wallpapers = applyChoosing(activity, 1);
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        // Choice 1 leaves the home slot untouched.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Applied Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedEditScreenOpensNoSecondCropScreen() {
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class).setup();
        // The first creation starts another screen at once.
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        // recreate() builds a new instance from saved state; that instance starts nothing, so the
        // launch is tied to the first creation only.
        assertNull(shadowOf(controller.recreate().get()).getNextStartedActivity());
    }

    @Test
    public void appliesToBothScreens() {
        ShadowWallpaperManager wallpapers = applyChoosing(openFromGrid(), 2);
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void anUnreadableImageShowsAnError() {
        ApplyActivity activity = openFromGrid();
        // Applies straight to the home screen with a file URI that does not exist; no looper idle
        // follows, so the error toast must be shown before applyToHome returns.
        new WallpaperApplier(activity).applyToHome(Uri.parse("file:///nowhere/image.png"), new ApplyCallback(activity, 1));
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
        // A failed read sets no home wallpaper.
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
