package p;

import functions.ValueFactory;

import wallpaper.WallpaperHelper;

/** Makes the apply screen's WallpaperHelper. */
public final class a_2 implements ValueFactory {
    public static final a_2 O = new a_2();

    @Override
    public final Object create() {
        return new WallpaperHelper();
    }
}
