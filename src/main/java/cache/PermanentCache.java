package cache;

import androidx.collection.SimpleArrayMap;

/** The font results kept for good. */
public final class PermanentCache extends SimpleArrayMap {
}
