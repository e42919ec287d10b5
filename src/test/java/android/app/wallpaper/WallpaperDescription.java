package android.app.wallpaper;

/**
 * Host-side fix: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a
 * method signature, so WallpaperManager cannot load on SDK 35 without it. Only its name is needed.
 */
public final class WallpaperDescription {
}
