/*
 * A shared function object whose invoke returns a new WallpaperHelper on every call.
 */
package wallpaper;

import kotlin.jvm.functions.Function0;

/** Makes the apply screen's WallpaperHelper. */
public final class WallpaperHelperFactory implements Function0 {
    public static final WallpaperHelperFactory INSTANCE = new WallpaperHelperFactory();

    @Override
    public final Object invoke() {
        return new WallpaperHelper();
    }
}
