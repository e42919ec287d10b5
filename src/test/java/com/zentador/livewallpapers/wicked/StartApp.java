/*
 * Runs the app end to end inside one Robolectric test instead of checking it. In activity mode,
 * start() creates the providers first and then walks a chain: it launches the activity for the
 * current intent, lets the main looper run, draws the decor view into a bitmap and takes whichever
 * intent that activity started next, stopping when it started none. Service mode creates the
 * wallpaper engine and makes the surface calls by hand on a BitmapSurface. Both paths write PNGs
 * through save. settle mixes looper time with short real sleeps so work on other threads can post
 * back.
 */
package com.zentador.livewallpapers.wicked;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.zentador.livewallpapers.wicked.util.service.LiveWallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part: starts the app as a launcher would (mvn -B test -Dtest=StartApp): creates the
 * manifest's content providers, launches the launcher activity, lets the main looper run, prints
 * every activity that comes to the front and saves its screenshot under target/screens/. With
 * -Dstart=service it starts LiveWallpaperService as the system would instead, hands its engine a
 * Bitmap-backed surface and saves the drawn frame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The mode comes from a system property, so a run without it goes through the launcher
        // path.
        if ("service".equals(System.getProperty("start"))) {
            startService();
            return;
        }
        Context context = RuntimeEnvironment.getApplication();
        // Providers are created before any activity starts.
        for (ContentProvider provider : createProviders(context)) {
            System.out.println("Provider created: " + provider.getClass().getSimpleName());
        }
        // Null when the package declares no launcher activity, in which case the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            // The component's class name becomes the class to build; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible, so
            // it is laid out before drawing.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Four seconds of looper time let delayed work and image loads land before the
            // screenshot.
            settle(4);
            System.out.println("In front: " + type.getSimpleName());
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if
            // either side is zero.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            save(screen, type.getSimpleName());
            // getNextStartedActivity removes and returns the next started intent, or null, which
            // ends the loop; if an activity starts several, only the first is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Creates the content providers that the manifest declares, as Android does before the first activity. */
    public static List<ContentProvider> createProviders(Context context) throws Exception {
        List<ContentProvider> providers = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        // GET_PROVIDERS fills providers with the providers the manifest declares.
        for (ProviderInfo info : packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each is instantiated from its class name and attached under its declared authority.
            providers.add(Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority));
        }
        return providers;
    }

    /** Runs the main looper for the given seconds, giving background image loads time to post back. */
    private static void settle(int seconds) throws InterruptedException {
        // Each round idles 250 ms of looper time, then sleeps 25 ms of real time. settle(4) runs
        // 16 rounds: 4 s on the looper clock but about 0.4 s of wall time, letting other threads
        // post results in between.
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
    }

    private static void startService() throws IOException {
        // Creates the service as the system would, then asks it for its engine.
        WallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        BitmapSurface surface = new BitmapSurface(360, 640);
        // Created, then sized, then visible: the calls follow the order a wallpaper host uses, and
        // the reported size matches the bitmap's 360x640.
        engine.onSurfaceCreated(surface);
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 360, 640);
        engine.onVisibilityChanged(true);
        // One second of looper time lets the first frames be posted and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Drawn: LiveWallpaperService");
        save(surface.bitmap, "LiveWallpaperService");
    }

    private static void save(Bitmap bitmap, String name) throws IOException {
        // The path is relative to the working directory; mkdirs creates target/screens on first
        // use, and an existing file of the same name is overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A wallpaper surface stand-in that draws into a Bitmap. */
    public static final class BitmapSurface implements SurfaceHolder {
        /**
         * Public so callers can read the drawn pixels after the engine has run.
         */
        public final Bitmap bitmap;

        public BitmapSurface(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        /**
         * Each lock hands out a new Canvas on the same bitmap, so every frame draws straight into
         * it.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        /**
         * Drawing already went into the bitmap, so there is nothing to post.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        /**
         * Reports the bitmap's size, so code that sizes its drawing from the frame fills exactly
         * the bitmap.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        /**
         * No Surface backs this holder; callers get null.
         */
        @Override public Surface getSurface() { return null; }
        @Override public boolean isCreating() { return false; }
        /**
         * Callbacks are ignored, so lifecycle calls must be made on the engine by hand, as
         * startService and the service test do.
         */
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }
}
