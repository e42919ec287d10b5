package app.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** What every BaseState shares: the lock, the heap of pinned versions and the write observers. */
public final class StateRegistry {
    /**
     * Hold this while reading writeObservers; an ArrayList is not thread-safe by itself.
     */
    public static final Object lock = new Object();

    public static final IndexedHeap pinningHeap = new IndexedHeap(0);

    /** Observers told of every state write; read under {@link #lock}. */
    public static final List<Function1> writeObservers = new ArrayList<>();

    private StateRegistry() {
    }
}
