package p;

import kotlin.jvm.functions.Function0;

import wallpaper.WallpaperHelper;

/** Makes the apply screen's WallpaperHelper. */
public final class a_2 implements Function0 {
    public static final a_2 O = new a_2();

    @Override
    public final Object invoke() {
        return new WallpaperHelper();
    }
}
