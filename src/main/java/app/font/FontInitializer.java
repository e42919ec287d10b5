/*
 * Two constructors that create objects or call getApplicationContext, keeping a reference to none
 * of them.
 */
package app.font;

import android.content.Context;

import cache.PermanentCache;
import cache.ResultCache;
import app.compat.CompatUtils;

public final class FontInitializer {
    public FontInitializer() {
        new ResultCache();
        new PermanentCache();

        new CompatUtils(null);
    }

    public FontInitializer(Context applicationContext) {
        // A null applicationContext throws NullPointerException here.
        applicationContext.getApplicationContext();
    }
}
