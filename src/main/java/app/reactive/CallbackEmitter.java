/*
 * Passes at most one terminal signal from a task to an observer: mode 0 talks to a
 * CompletionObserver, and any other mode to a ValueObserver. The inherited reference holds the
 * current Releasable. Each terminal path atomically swaps in the DISPOSED marker, so only the
 * first error or completion reaches the observer. After the observer is told, the resource that
 * was held is released in a finally block, even if the observer throws. An error that cannot be
 * delivered is passed to yc1.B instead.
 */
package app.reactive;

import com.google.android.gms.internal.ads.yc1;

import app.observer.CompletionObserver;
import app.observer.ValueObserver;
import app.release.Releasable;
import app.releasestate.ReleaseState;

import java.util.concurrent.atomic.AtomicReference;

/*
various types of observable emitters
 */
public final class CallbackEmitter extends AtomicReference implements Releasable {
    public final int mode;
    /**
     * A CompletionObserver in mode 0 and a ValueObserver otherwise; the cast in each path relies
     * on this.
     */
    public final Object observer;

    public CallbackEmitter(int mode, Object observer) {
        this.mode = mode;
        this.observer = observer;
    }

    @Override
    public final void release() {
        int mode = this.mode;
        switch(mode) {
            case 0:
                ReleaseState.release(this);
                return;
            default:
                ReleaseState.release(this);
        }
    }

    public final void signalError(Throwable error) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // An error that lost the race, for example one raised after signalDone already
                // ran, is passed to yc1.B instead.
                if (!this.tryError(error)) {
                    yc1.B(error);
                    return;
                }

                return;
            default:
                if (!this.tryError(error)) {
                    yc1.B(error);
                    return;
                }
        }
    }

    public final boolean tryError(Throwable error) {
        ReleaseState disposed = ReleaseState.DISPOSED;
        int mode = this.mode;
        boolean delivered = true;
        Object observer = this.observer;
        Releasable previous;
        switch (mode) {
            case 0:
                // A plain read first skips the swap when the emitter is already disposed;
                // getAndSet then decides any race.
                if (this.get() != disposed) {
                    previous = (Releasable) this.getAndSet(disposed);
                    // For example, when two threads call tryError, the first gets the old resource
                    // back and notifies the observer, and the second gets DISPOSED and returns
                    // false.
                    if (previous != disposed) {
                        try {
                            ((CompletionObserver) observer).onError(error);
                        } finally {
                            // Null means no resource is held, so there is nothing to release.
                            if (previous != null) {
                                previous.release();
                            }
                        }

                        return delivered;
                    }
                }

                return false;
            default:
                if (this.get() != disposed) {
                    previous = (Releasable) this.getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            ((ValueObserver) observer).onError(error);
                        } finally {
                            if (previous != null) {
                                previous.release();
                            }
                        }

                        return delivered;
                    }
                }

                return false;
        }
    }

    /**
     * Mode 0: tells the observer that the work is done, at most once and only if the emitter was
     * neither released nor failed; the held resource is released afterwards.
     */
    public final void signalDone() {
        ReleaseState disposed = ReleaseState.DISPOSED;
        // Uses the CompletionObserver cast, so it fits mode 0 only.
        if (this.get() != disposed) {
            Releasable previous = (Releasable) this.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    ((CompletionObserver) this.observer).onDone();
                } finally {
                    if (previous != null) {
                        previous.release();
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        switch(mode) {
            case 0:
                return String.format("%s{%s}", CallbackEmitter.class.getSimpleName(), super.toString());
            default:
                return String.format("%s{%s}", CallbackEmitter.class.getSimpleName(), super.toString());
        }
    }
}
