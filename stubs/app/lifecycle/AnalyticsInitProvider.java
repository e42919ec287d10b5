package app.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the Google analytics SDK's init content provider (not available here), which the
 * SDK's library merges into the manifest so that the system makes the client when the app's process
 * starts, before its first activity. It makes the client for the application context; it serves no
 * data.
 */
public final class AnalyticsInitProvider extends ContentProvider {
    public AdManager client;

    @Override
    public boolean onCreate() {
        client = new AdManager(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
