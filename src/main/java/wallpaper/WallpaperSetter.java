package wallpaper;

import android.net.Uri;

/** Sets the image at a URI as the wallpaper of the home screen, the lock screen or both. */
public interface WallpaperSetter {
    /**
     * Results come back through the listener, not a return value or a thrown IOException.
     */
    void applyToHome(Uri uri, WallpaperApplyListener listener);

    void applyToLock(Uri uri, WallpaperApplyListener listener);

    void applyToBoth(Uri uri, WallpaperApplyListener listener);
}
