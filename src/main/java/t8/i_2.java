package t8;

import kotlin.collections.CollectionsKt;

/** Kotlin's iterable helpers under their shrunk names. */
public final class i_2 {
    /** The size of a collection, or the given default for any other iterable. */
    public static int k1(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
