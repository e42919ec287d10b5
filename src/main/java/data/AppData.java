/*
 * Static lists the screens read: wallpapers shares the catalogue's list of still-wallpaper ids,
 * and languages holds the five offered languages in display order.
 */
package data;

import catalog.WallpaperCatalog;

import com.zentador.livewallpapers.wicked.R;

import java.util.ArrayList;
import java.util.Arrays;

import model.Language;

/** The app's lists: the still wallpapers (the catalogue's) and the languages it offers. */
public final class AppData {
    /**
     * The same list object as WallpaperCatalog.ids, so a change to either shows in both.
     */
    public static final ArrayList wallpapers = WallpaperCatalog.ids;

    public static final ArrayList languages = new ArrayList<>(Arrays.asList(
            new Language(R.drawable.flag_en, "English", "en"),
            new Language(R.drawable.flag_es, "Español", "es"),
            new Language(R.drawable.flag_fr, "Français", "fr"),
            new Language(R.drawable.flag_de, "Deutsch", "de"),
            new Language(R.drawable.flag_pt, "Português", "pt")));
}
