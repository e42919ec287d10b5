package t8;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under their shrunk names. */
public final class m_2 {
    /** The elements as a new list (toList). */
    public static List D1(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** The integers as an int array (toIntArray). */
    public static int[] B1(Collection values) {
        return CollectionsKt.toIntArray(values);
    }
}
