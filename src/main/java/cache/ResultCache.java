package cache;

import androidx.collection.LruCache;

/** The recent font results: the 16 used last are kept. */
public final class ResultCache extends LruCache {
    public ResultCache() {
        // The limit counts entries, not bytes, since sizeOf is not overridden.
        super(16);
    }
}
