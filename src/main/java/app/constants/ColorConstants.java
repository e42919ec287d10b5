package app.constants;

import com.bumptech.glide.c_2;

public abstract class ColorConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The return values are discarded. These calls run once, when the class loads.
        c_2.b(0.0f, 0.0f);
        c_2.b(Float.NaN, Float.NaN);
    }
}
