/*
 * Sets the image at a URI as wallpaper: it opens the URI through the activity's content resolver
 * and streams it to WallpaperManager, whose flags pick the home screen, the lock screen or both.
 * The work runs on the caller's thread, and an IOException goes to onError.
 */
package wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Streams the image at a URI into the WallpaperManager for the chosen screens. */
public final class WallpaperApplier implements WallpaperSetter {
    public final Activity activity;

    public WallpaperApplier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void applyToHome(Uri uri, WallpaperApplyListener listener) {
        apply(uri, WallpaperManager.FLAG_SYSTEM, listener);
    }

    @Override
    public final void applyToLock(Uri uri, WallpaperApplyListener listener) {
        apply(uri, WallpaperManager.FLAG_LOCK, listener);
    }

    @Override
    public final void applyToBoth(Uri uri, WallpaperApplyListener listener) {
        // Or-ing both flags sets home and lock from one stream in a single call.
        apply(uri, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, listener);
    }

    private void apply(Uri uri, int which, WallpaperApplyListener listener) {
        try (InputStream image = activity.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(activity).setStream(image, null, true, which);
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        // Reached only when no IOException occurred, so a success never also reports an error.
        listener.onComplete();
    }
}
