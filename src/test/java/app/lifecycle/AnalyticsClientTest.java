/*
 * Checks what AdManager sends to its service, which the tests cast to AdServiceProxy and read as a
 * list of call codes with their parcels. The tests cover the launcher's splash and onboarding
 * screens, a remote event, and an activity's saved state followed by an error report.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import com.zentador.livewallpapers.wicked.StartApp;
import com.zentador.livewallpapers.wicked.presentation.ui.OnboardingActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.SplashActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import wrapper.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsClientTest {

    private static AdServiceProxy served(AdManager manager) throws Exception {
        // Waits for an empty task on the manager's worker as a barrier, since the assertions
        // expect work queued before it to be done once get returns.
        manager.worker.submit(() -> { }).get();
        return (AdServiceProxy) manager.adService;
    }

    @Test
    public void launcherScreensReachTheServiceThroughTheManifestsProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taken from the first provider StartApp creates, so the test watches the same instance
        // the screens report to.
        AdManager manager = ((AnalyticsInitProvider) StartApp.createProviders(context).get(0)).client;
        // Together with after, bounds the start times the screens send; both read elapsedRealtime.
        long before = SystemClock.elapsedRealtime();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idling three seconds lets the splash screen start the next activity, whose intent is
        // then read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        long after = SystemClock.elapsedRealtime();
        AdServiceProxy service = served(manager);
        // The same three codes repeat once per screen, splash first and then onboarding.
        assertEquals(Arrays.asList(27, 25, 30, 27, 25, 30), service.codes);
        // Parcels 1, 2, 4 and 5 carry the screen as a binder and a start time; indices below 3
        // belong to splash and the rest to onboarding.
        for (int i : new int[] {1, 2, 4, 5}) {
            Parcel parcel = service.parcels.get(i);
            assertSame(i < 3 ? splash : onboarding, ((ActivityHolder) parcel.readStrongBinder()).activity);
            long start = parcel.readLong();
            assertTrue(start >= before && start <= after);
        }
    }

    @Test
    public void remoteEventSendsItsFieldsInOrder() throws Exception {
        AdManager manager = new AdManager(RuntimeEnvironment.getApplication());
        Bundle extras = new Bundle();
        extras.putString("screen", "main");
        long before = System.currentTimeMillis();
        manager.enqueue(new RemoteEventTask(manager, "open", "wallpaper", extras));
        Parcel parcel = served(manager).parcels.get(0);
        assertEquals(Arrays.asList(2), served(manager).codes);
        // The event's fields come back in the order they were written, ending with a wall-clock
        // time in milliseconds that lies between before and the moment of reading.
        assertEquals("open", parcel.readString());
        assertEquals("wallpaper", parcel.readString());
        assertEquals(1, parcel.readInt());
        assertEquals("main", parcel.readBundle().getString("screen"));
        assertEquals(1, parcel.readInt());
        assertEquals(1, parcel.readInt());
        long time = parcel.readLong();
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void disabledClientSendsNothingAndSaveStateDoesNotHang() throws Exception {
        AdManager manager = new AdManager(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.create().start().resume().pause();
        long start = System.nanoTime();
        controller.saveInstanceState(new Bundle());
        // Saving state must return within two seconds rather than wait on the service.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        assertEquals(31, (int) served(manager).codes.get(4));

        manager.reportError(new IllegalStateException("startup"), true, false);
        controller.stop().destroy();
        // The error report and the later stop and destroy add no further calls to the five already
        // made.
        assertEquals(5, served(manager).codes.size());
    }
}
