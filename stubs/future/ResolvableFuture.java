package future;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for the value slot of androidx.concurrent's AbstractResolvableFuture (package-private
 * there): a value or failure is first claimed through ATOMIC_HELPER, then published by complete.
 * Waiting, listeners and cancelling are the served future's own.
 */
public final class ResolvableFuture extends AbstractResolvableFuture<Object> {
    /** Stands for a null value in the slot, so that an empty slot and a null value differ. */
    public static final Object NULL_VALUE = new Object();
    public static final ValueSlots ATOMIC_HELPER = new ValueSlots();

    private final AtomicReference<Object> claimed = new AtomicReference<>();

    /** Publishes the claimed value or failure: waiters wake and listeners run. */
    public static void complete(ResolvableFuture future) {
        Object value = future.claimed.get();
        if (value instanceof FailureValue) {
            future.setException(((FailureValue) value).cause);
        } else {
            future.set(value == NULL_VALUE ? null : value);
        }
    }

    /** Claims the value slot of a future that is not cancelled. */
    public static final class ValueSlots {
        /** Whether the slot held expect and now holds update. */
        public boolean compareAndSetValue(ResolvableFuture future, Object expect, Object update) {
            // Unlike the library, a claimed value can still be cancelled before complete publishes
            // it.
            return !future.isCancelled() && future.claimed.compareAndSet(expect, update);
        }
    }
}
