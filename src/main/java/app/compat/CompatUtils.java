package app.compat;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Shared helpers: a lock object, and the key of a coroutine exception handler. */
public final class CompatUtils {
    public static final CoroutineContext.Key HANDLER_KEY = CoroutineExceptionHandler.Key;

    public final Object lock;

    public CompatUtils(Object lock) {
        // A null lock falls back to this object, so lock is never null.
        this.lock = lock != null ? lock : this;
    }

}
