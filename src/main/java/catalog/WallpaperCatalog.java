/*
 * Two static lists filled once when the class loads and shared by every reader.
 */
package catalog;

import com.zentador.livewallpapers.wicked.R;

import java.util.ArrayList;
import java.util.Arrays;

import model.LiveWallpaper;

/** The catalogue: ids holds the still wallpapers' drawables, wallpapers the live wallpapers. */
public final class WallpaperCatalog {
    /**
     * Boxed Integer resource ids in display order; ArrayList is mutable, so any change reaches
     * every user.
     */
    public static final ArrayList ids = new ArrayList<>(Arrays.asList(R.drawable.wallpaper_1,
            R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4, R.drawable.wallpaper_5,
            R.drawable.wallpaper_6));

    /**
     * Three entries, each a drawable id, a title and a description given to LiveWallpaper.
     */
    public static final ArrayList wallpapers = new ArrayList<>(Arrays.asList(
            new LiveWallpaper(R.drawable.live_wallpaper_1, "Violet Orb", "A violet orb on a night sky"),
            new LiveWallpaper(R.drawable.live_wallpaper_2, "Sea Glass", "A green glow in deep water"),
            new LiveWallpaper(R.drawable.live_wallpaper_3, "Ember", "A red ember in the dark")));
}
