/*
 * Gives font loading a coroutine scope built from the shared FontExceptionHandler, an empty
 * context and a supervisor job.
 */
package app.font;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class AsyncFontLoader {

    /**
     * A single handler shared by every loader; its handleException does nothing with the failure.
     */
    public static final FontExceptionHandler exceptionHandler =
            new FontExceptionHandler();

    /** Where fonts load; a failure there goes to exceptionHandler and cancels no other load. */
    public final CoroutineScope scope;

    public AsyncFontLoader(FontInitializer asyncTypefaceCache) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // The cache argument is only null-checked here and is not stored.
        Intrinsics.checkNotNullParameter(asyncTypefaceCache, "asyncTypefaceCache");

        scope = CoroutineScopeKt.CoroutineScope(
                exceptionHandler.plus(emptyContext).plus(SupervisorKt.SupervisorJob(null))
        );
    }
}
