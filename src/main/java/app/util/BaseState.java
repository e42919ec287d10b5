package app.util;

/**
 * Base state: starts from the empty set with version 1 and records that
 * version in the shared heap.
 */
public abstract class BaseState {

    public final PersistentIntSet state;
    public final int version;

    public BaseState() {
        this.state = PersistentIntSet.EMPTY;
        this.version = 1;
        // Every instance inserts one more version 1 entry, under the shared lock.
        synchronized (StateRegistry.lock) {
            StateRegistry.pinningHeap.insert(1);
        }
    }

}
