package app.release;

import java.util.ArrayList;
import java.util.List;

/** Releasables released together; one added after the group was released is released at once. */
public final class ReleasableGroup implements Releasable {
    /**
     * Written only under the lock; volatile so that reads outside the lock see it.
     */
    public volatile boolean released;
    private final List<Releasable> members = new ArrayList<>();

    /** The argument is not used: the group grows as needed. */
    public ReleasableGroup(int initialCapacity) {
    }

    public boolean add(Releasable releasable) {
        synchronized (this) {
            if (!released) {
                members.add(releasable);
                return true;
            }
        }
        // Released after the monitor is let go, so its release never runs under this group's lock.
        releasable.release();
        return false;
    }

    @Override
    public void release() {
        List<Releasable> toRelease;
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
            // Copied and cleared under the lock, then released outside it, so each member is
            // released only once.
            toRelease = new ArrayList<>(members);
            members.clear();
        }
        for (Releasable releasable : toRelease) {
            releasable.release();
        }
    }
}
