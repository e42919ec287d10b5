/*
 * Holds a zero DEFAULT_VALUE; loading the class calls LiveWallpaperValues.packSize with zeros,
 * then with NaN.
 */
package app.constants;

import engine.LiveWallpaperValues;

public abstract class ColorConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        LiveWallpaperValues.packSize(0.0f, 0.0f);
        LiveWallpaperValues.packSize(Float.NaN, Float.NaN);
    }
}
