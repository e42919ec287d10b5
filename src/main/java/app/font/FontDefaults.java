/*
 * Holds one typeface request cache and one FontInitializer, both created once when the class is
 * initialized.
 */
package app.font;

import androidx.compose.ui.text.font.TypefaceRequestCache;

public abstract class FontDefaults {
    public static final TypefaceRequestCache cache = new TypefaceRequestCache();
    public static final FontInitializer fontInitializer = new FontInitializer();
}
