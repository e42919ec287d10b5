/*
 * Tests three pieces of the snapshot state code: PersistentIntSet insertion across its two bit
 * words and its sorted overflow array, IndexedHeap handle tracking while keys sift, and
 * ScopedInit's write observer, which touches the static StateRegistry lists. The set helpers
 * compare iteration order and contains() on every result, so both traversal and lookup are
 * checked.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class SnapshotStateTest {

    /**
     * Collects the set in iteration order, so an equality check against an ascending list also
     * proves the order.
     */
    private static List<Integer> valuesOf(PersistentIntSet set) {
        List<Integer> values = new ArrayList<>();
        for (Object value : set) {
            values.add((Integer) value);
        }
        return values;
    }

    private static void assertAddsOne(PersistentIntSet set, Integer... expected) {
        // add() takes no value; every case expects 1 to be the new member.
        PersistentIntSet added = set.add();
        assertEquals(Arrays.asList(expected), valuesOf(added));
        for (int value : expected) {
            assertTrue(value + " in " + added, added.contains(value));
        }
    }

    /**
     * In the constructor the second long covers offset to offset+63 and the first covers offset+64
     * to offset+127, with bit n meaning offset plus n. For example, offset -70 with both words 1
     * gives -70 and -6, and offset 10 with only the second word 1 gives 10.
     */
    @Test
    public void addPutsOneInEveryRegionAndIteratesAscending() {
        // From EMPTY the result is just [1].
        assertAddsOne(PersistentIntSet.EMPTY, 1);
        // offset -70: 1 is bit 7 of the high word
        assertAddsOne(new PersistentIntSet(1L, 1L, -70, new int[]{-100}), -100, -70, -6, 1);
        // offset 10: 1 goes into the middle of the sorted array
        assertAddsOne(new PersistentIntSet(0L, 1L, 10, new int[]{0, 3}), 0, 1, 3, 10);
        // offset -130: both words shift down into the sorted array before 1 is added
        PersistentIntSet shifted = new PersistentIntSet(1L << 3, 1L | (1L << 5), -130, null);
        // With offset -130 the words hold -130 and -125 (bits 0 and 5 of the second word) and -63
        // (bit 3 of the first); 1 lies 131 above the offset, beyond the 128 values the words
        // reach.
        assertAddsOne(shifted, -130, -125, -63, 1);
        // toString ends with the members in ascending order inside square brackets.
        assertTrue(shifted.add().toString().endsWith(" [-130, -125, -63, 1]"));
    }

    @Test
    public void heapKeepsSmallestAtRootAndHandlesOnTheirKeys() {
        IndexedHeap heap = new IndexedHeap(0);
        // Indexed by key, so slot 0 stays unused.
        int[] handles = new int[21];
        // Keys go in from 20 down to 1, so each new key is the smallest yet and must rise to the
        // root, moving every handle it passes.
        for (int key = 20; key >= 1; key--) {
            handles[key] = heap.insert(key);
        }
        // keys[0] holds the minimum.
        assertEquals(1, heap.keys[0]);
        for (int key = 1; key <= 20; key++) {
            // links, read as an int array, maps a handle to the slot of its key; each handle must
            // still find its own key after all the moves.
            assertEquals(key, heap.keys[((int[]) heap.links)[handles[key]]]);
        }
    }

    @Test
    public void scopedInitPinsVersionOneAndFansOutToEveryObserver() {
        List<Object> heard = new ArrayList<>();
        Function1 first = value -> heard.add("first " + value);
        Function1 second = value -> heard.add("second " + value);
        // writeObservers is static, so both observers stay registered until the finally block
        // clears the list, whether or not invoke throws; clear() empties the whole list, not only
        // these two.
        StateRegistry.writeObservers.add(first);
        StateRegistry.writeObservers.add(second);
        // The heap size before the call; invoke must add exactly one entry.
        int pinned = StateRegistry.pinningHeap.size;
        try {
            new ScopedInit().writeObserver.invoke("state");
        } finally {
            StateRegistry.writeObservers.clear();
        }
        assertEquals(pinned + 1, StateRegistry.pinningHeap.size);
        // Observers hear the value in the order they were added.
        assertEquals(Arrays.asList("first state", "second state"), heard);
    }
}
