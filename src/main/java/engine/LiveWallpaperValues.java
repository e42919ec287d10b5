package engine;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.Pair;

/**
 * The live wallpaper screen's shared statics: the screen's width and height, and the chosen live
 * wallpaper's index, for the wallpaper engine in this process.
 */
public final class LiveWallpaperValues {
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Index into WallpaperCatalog.wallpapers that the engine reads each time it loads.
     */
    public static int wallpaperIndex;

    /** The screen size in pixels: width, then height. */
    public static Pair screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair(metrics.widthPixels, metrics.heightPixels);
    }

    /** Packs a width and a height into one long, width in the high 32 bits. */
    public static long packSize(float width, float height) {
        // Raw float bits; the mask stops a negative height from filling the width's bits. Example:
        // 1.0f and 2.0f give 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Whether the value is null. */
    public static Boolean isNull(Object value) {
        return value == null;
    }
}
