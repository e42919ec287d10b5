package wallpaper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

/** Builds the android.resource URI of a bundled drawable, which a content resolver can open. */
public final class WallpaperHelper {
    public Uri getUriAsResourceId(Context context, int resourceId) {
        Resources resources = context.getResources();
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resourceId))
                .appendPath(resources.getResourceTypeName(resourceId))
                .appendPath(resources.getResourceEntryName(resourceId)).build();
    }
}
