/*
 * Holds an immutable set of ints: values from offset to offset + 127 sit as bits in low (the first
 * 64) and high (the next 64), and anything below offset sits in sparse, kept ascending. contains
 * checks the matching word or binary-searches sparse, and add inserts the value 1, sliding the
 * window up when offset lies too far below. iterator and toString read the same three parts in
 * ascending order.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Persistent int set: two 64-bit words hold the 128 values starting at
 * {@code offset}, values below it are kept in a sorted array. Updates return
 * a new set.
 */
public final class PersistentIntSet implements Iterable, KMappedMarker {
    /**
     * Shared empty instance: no bits, offset 0, no sparse array.
     */
    public static final PersistentIntSet EMPTY = new PersistentIntSet(0L, 0L, 0, null);

    public final long high;
    public final long low;
    public final int offset;
    public final int[] sparse;

    public PersistentIntSet(long high, long low, int offset, int[] sparse) {
        this.high = high;
        this.low = low;
        this.offset = offset;
        this.sparse = sparse;
    }

    public final boolean contains(int value) {
        // d picks the part: 0..63 is low, 64..127 is high, 128 or more lies past the window and is
        // absent, negative searches sparse.
        int d = value - offset;
        if (d >= 0 && d < 64) {
            return (low & (1L << d)) != 0L;
        }
        if (d >= 64 && d < 128) {
            return (high & (1L << (d - 64))) != 0L;
        }
        if (d > 0) {
            return false;
        }
        if (sparse == null) {
            return false;
        }
        return Arrays.binarySearch(sparse, value) >= 0;
    }

    /** Returns this set with 1 added. */
    public final PersistentIntSet add() {
        // Same split as contains, applied to the value 1: an offset from -62 to 1 uses low, -126
        // to -63 uses high, -127 or less slides the window, and above 1 puts 1 in sparse.
        int d = 1 - offset;
        if (d >= 0 && d < 64) {
            long bit = 1L << d;
            // An existing bit returns this same instance; otherwise the new set shares sparse with
            // this one.
            return (low & bit) != 0L ? this : new PersistentIntSet(high, low | bit, offset, sparse);
        }
        if (d >= 64 && d < 128) {
            long bit = 1L << (d - 64);
            return (high & bit) != 0L ? this : new PersistentIntSet(high | bit, low, offset, sparse);
        }
        if (d >= 128) {
            if (contains(1)) {
                return this;
            }
            int newOffset = offset;
            long nlow = low;
            long nhigh = high;
            ArrayList<Integer> values = null;
            // move the words down until the bound reaches 0; bits that fall below go to the sorted array
            while (newOffset < 0) {
                if (nlow != 0L) {
                    if (values == null) {
                        values = new ArrayList<>();
                        if (sparse != null) {
                            // Values appended later are all at least the old offset and so above
                            // every sparse entry, keeping the list ascending.
                            for (int v : sparse) {
                                values.add(v);
                            }
                        }
                    }
                    for (int bit = 0; bit < 64; bit++) {
                        if ((nlow & (1L << bit)) != 0L) {
                            values.add(bit + newOffset);
                        }
                    }
                }
                if (nhigh == 0L) {
                    nlow = 0L;
                    newOffset = 0;
                    break;
                }
                newOffset += 64;
                nlow = nhigh;
                nhigh = 0L;
            }
            int[] newSparse = values != null ? CollectionsKt.toIntArray(values) : sparse;
            // With offset now 0, the recursive call sets bit 1 in low.
            return new PersistentIntSet(nhigh, nlow, newOffset, newSparse).add();
        }
        if (sparse == null) {
            return new PersistentIntSet(high, low, offset, new int[]{1});
        }
        int index = Arrays.binarySearch(sparse, 1);
        if (index >= 0) {
            return this;
        }
        // binarySearch returns -(insertion point) - 1 for a missing value, so this recovers the
        // insertion point; for example, sparse {-3, 0, 4} gives -3 and insertAt 2, producing {-3,
        // 0, 1, 4}.
        int insertAt = -(index + 1);
        int[] updated = new int[sparse.length + 1];
        ArraysKt.copyInto(sparse, updated, 0, 0, insertAt);
        // Shifts the tail from insertAt onward one place right to open the gap.
        ArraysKt.copyInto(sparse, updated, insertAt + 1, insertAt, updated.length - 1);
        updated[insertAt] = 1;
        return new PersistentIntSet(high, low, offset, updated);
    }

    @Override
    public final Iterator iterator() {
        // Ascending: the sorted array below offset, then the low word, then the high word.
        ArrayList<Integer> values = new ArrayList<>();
        for (int value : sparse != null ? sparse : new int[0]) {
            values.add(value);
        }
        addBits(values, low, offset);
        addBits(values, high, offset + 64);
        // The list is a fresh copy, so removing through this iterator does not change the set.
        return values.iterator();
    }

    /** Adds base+bit for every bit set in bits. */
    private static void addBits(ArrayList<Integer> values, long bits, int base) {
        for (int bit = 0; bit < 64; bit++) {
            if ((bits & (1L << bit)) != 0L) {
                values.add(base + bit);
            }
        }
    }

    @Override
    public final String toString() {
        // Starts with Object's identity text, so a set {1, 70} prints as the class name and hash
        // followed by " [1, 70]".
        StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
        // This set is not a Collection, so the capacity hint falls back to 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).intValue()));
        }
        StringBuilder joined = new StringBuilder();
        joined.append("");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            // Every element here is a String, so each one is appended through the CharSequence
            // path.
            boolean isText = true;
            if (++count > 1) {
                joined.append(", ");
            }
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            CharSequence sequence;
            if (isText) {
                sequence = (CharSequence) element;
            } else {
                if (element instanceof Character) {
                    joined.append(((Character) element).charValue());
                    continue;
                }
                sequence = String.valueOf(element);
            }
            joined.append(sequence);
        }
        joined.append("");
        return builder.append(joined.toString()).append(']').toString();
    }
}
