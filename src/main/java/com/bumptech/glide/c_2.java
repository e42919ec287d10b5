package com.bumptech.glide;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * A pair of values, and the live wallpaper screen's shared statics: q and r hold the screen's
 * width and height, s the chosen live wallpaper's index, for the wallpaper engine in this process.
 */
public final class c_2 {
    public static int q;
    public static int r;
    public static int s;

    public final Object o;
    public final Object p;

    public c_2(Object o, Object p) {
        this.o = o;
        this.p = p;
    }

    /** The screen size in pixels: width, then height. */
    public static c_2 L(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new c_2(metrics.widthPixels, metrics.heightPixels);
    }

    /** Packs a width and a height into one long, width in the high 32 bits. */
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Whether the value is null. */
    public static Boolean f(Object value) {
        return value == null;
    }
}
