package coroutines;

import android.net.Uri;

import java.io.File;

/** The File a file:// Uri names. */
public final class FileUris {
    public static File toFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        return new File(uri.getPath());
    }
}
