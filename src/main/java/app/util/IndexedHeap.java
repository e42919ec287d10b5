/*
 * Keeps an int min-heap in keys, with the handle of each entry stored at the same position in
 * values, while links maps each handle back to its heap position. insert grows the arrays when
 * full, takes a handle from a free list threaded through links, sifts the key up and returns the
 * handle. Mode 1 sets the fields up another way, with no key array and a list in values.
 */
package app.util;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/**
 * Int min-heap whose entries keep stable handles. Mode 1 instead sets the
 * fields up as a list-backed state.
 */
public final class IndexedHeap {
    public int[] keys;
    public Object values;
    public Serializable links;
    public int size;
    /**
     * Next free handle; each unused links slot holds the next free one, starting at 0 with slot i
     * pointing to i + 1.
     */
    public int freeHead;

    public IndexedHeap(int mode) {
        if (mode != 1) {
            this.keys = new int[16];
            this.values = new int[16];
            int[] handles = new int[16];
            for (int i = 0; i < handles.length; i++) {
                handles[i] = i + 1;
            }
            this.links = handles;
            return;
        }
        this.size = -1;
        this.freeHead = -1;
        this.keys = null;
        this.values = new ArrayList<>();
        this.links = EmptyLinks.DEFAULT;
    }

    public final int insert(int key) {
        if (this.size + 1 > this.keys.length) {
            int[] nk = new int[this.keys.length * 2];
            int[] nv = new int[this.keys.length * 2];
            ArraysKt.copyInto(this.keys, nk, 0, 0, this.keys.length);
            ArraysKt.copyInto((int[]) this.values, nv, 0, 0, ((int[]) this.values).length);
            this.keys = nk;
            this.values = nv;
        }
        int slot = size++;
        int[] handleSlots = (int[]) this.links;
        // The chain runs off the end only when every handle is taken, so freeHead equals the old
        // length; the doubled array keeps the old entries and chains the new ones, for example 16
        // pointing to 17 onward.
        if (freeHead >= handleSlots.length) {
            int[] nl = new int[handleSlots.length * 2];
            for (int i = 0; i < nl.length; i++) {
                nl[i] = i + 1;
            }
            ArraysKt.copyInto(handleSlots, nl, 0, 0, handleSlots.length);
            this.links = nl;
            handleSlots = nl;
        }
        int id = freeHead;
        // The next free handle is read before this slot is overwritten with a heap position, or
        // the free list would be lost.
        freeHead = handleSlots[freeHead];
        int[] keys = this.keys;
        int[] values = (int[]) this.values;
        keys[slot] = key;
        values[slot] = id;
        handleSlots[id] = slot;
        // sift the new key up towards the root
        while (slot > 0) {
            // Parent index: slot 4 gives (5 >> 1) - 1 = 1, and slot 2 gives 0.
            int p = ((slot + 1) >> 1) - 1;
            if (keys[p] <= key) {
                break;
            }
            int tk = keys[p];
            keys[p] = keys[slot];
            keys[slot] = tk;
            int tv = values[p];
            values[p] = values[slot];
            values[slot] = tv;
            // After a swap both moved handles point at their new positions, keeping links the
            // inverse of values.
            handleSlots[values[p]] = p;
            handleSlots[values[slot]] = slot;
            slot = p;
        }
        return id;
    }
}
