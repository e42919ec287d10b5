package app.releasestate;

import app.release.Releasable;

import com.google.android.gms.internal.ads.yc1;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The released mark that a reference to a Releasable holds once it is released, and the atomic
 * operations on such references.
 */
public enum ReleaseState implements Releasable {
    /**
     * The single released mark; every helper compares against it by identity.
     */
    DISPOSED;

    @Override
    public void release() {
    }

    /** Marks the reference released and releases what it held; false if it already was. */
    public static boolean release(AtomicReference reference) {
        // A plain read first avoids a write when the reference is already released.
        Object current = reference.get();
        if (current != DISPOSED) {
            // getAndSet lets only one of several racing callers see the held value and release it.
            current = reference.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                // An empty reference is still marked released and reported true.
                if (current != null) {
                    ((Releasable) current).release();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the reference if it is still empty. Otherwise the releasable is released, and a second
     * set on a reference that was not released is reported as an error.
     */
    public static boolean setOnce(AtomicReference reference, Releasable releasable) {
        if (reference.compareAndSet(null, releasable)) {
            return true;
        }
        releasable.release();
        // A released reference rejects quietly; only a second set on a live reference is reported.
        if (reference.get() != DISPOSED) {
            yc1.B(new IllegalStateException("Releasable already set!"));
        }
        return false;
    }

    /** Puts the releasable in place of the held one (not releasing that); released at once if the reference was. */
    public static boolean replace(AtomicReference reference, Releasable releasable) {
        while (true) {
            Object current = reference.get();
            if (current == DISPOSED) {
                if (releasable != null) {
                    releasable.release();
                }
                return false;
            }
            // Fails if another thread changed the reference in between; the loop then reads it
            // again.
            if (reference.compareAndSet(current, releasable)) {
                return true;
            }
        }
    }
}
