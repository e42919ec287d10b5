/*
 * A Function0 that builds a tab's adapter from the shared catalogue when invoked, reading the
 * listener of the fragment passed in.
 */
package functions;

import kotlin.jvm.functions.Function0;

import app.adapters.LiveWallpaperAdapter;
import app.adapters.WallpaperAdapter;
import app.wallpaper.LiveWallpaperFragment;
import app.wallpaper.WallpaperGridFragment;

import catalog.WallpaperCatalog;

/** A tab's adapter: kind 7 the live list over the live catalogue, kind 8 the grid over the still one. */
public final class IndexedInitializer implements Function0 {
    public final int kind;
    public final Object fragment;

    public IndexedInitializer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                // Here fragment must be a LiveWallpaperFragment.
                return new LiveWallpaperAdapter(WallpaperCatalog.wallpapers, ((LiveWallpaperFragment) fragment).listener);
            // Every kind other than 7 takes this branch, so fragment must then be a
            // WallpaperGridFragment or the cast throws.
            default:
                WallpaperGridFragment grid = (WallpaperGridFragment) fragment;
                return new WallpaperAdapter(grid.requireContext(), WallpaperCatalog.ids, grid.listener);
        }
    }
}
