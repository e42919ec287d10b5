package app.font;

import androidx.appcompat.widget.c0_2;

public abstract class FontDefaults {
    /**
     * Both are built once, when the class loads, and shared by every user.
     */
    public static final c0_2 cache = new c0_2(6);
    public static final FontInitializer fontInitializer = new FontInitializer();
}
