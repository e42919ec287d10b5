package coroutines;

import android.net.Uri;

import androidx.core.net.UriKt;

import java.io.File;

/** The File a file:// Uri names, as core-ktx's Uri.toFile gives it. */
public final class FileUris {
    public static File toFile(Uri uri) {
        return UriKt.toFile(uri);
    }
}
