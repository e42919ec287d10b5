package wallpaper;

import java.io.IOException;

/** Hears whether setting a wallpaper worked. */
public interface WallpaperApplyListener {
    void onComplete();

    /**
     * Called instead of onComplete, with the failure from reading or setting the image.
     */
    void onError(IOException exception);
}
