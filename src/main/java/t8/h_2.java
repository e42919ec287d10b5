package t8;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under their shrunk names. */
public final class h_2 {
    /** Copies source[startIndex, endIndex) into destination at destinationOffset (copyInto). */
    public static int[] Z(int destinationOffset, int startIndex, int endIndex, int[] source,
            int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto with its range left at the defaults: the whole source, at destinationOffset. */
    public static int[] b0(int[] source, int[] destination, int destinationOffset,
            int defaultsMask) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }
}
