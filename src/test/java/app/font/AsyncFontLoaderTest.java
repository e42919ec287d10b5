/*
 * Checks that a load failing in the loader's scope is absorbed: the job ends cancelled, nothing
 * reaches the thread's uncaught-exception handler, and the scope's job stays active.
 */
package app.font;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class AsyncFontLoaderTest {

    @Test
    public void failedLoadStopsAtTheExceptionHandler() {
        AsyncFontLoader loader = new AsyncFontLoader(FontDefaults.fontInitializer);
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        // Replaced so that any exception escaping the scope would be recorded here; the finally
        // block restores the previous handler.
        thread.setUncaughtExceptionHandler((where, throwable) -> uncaught.add(throwable));
        try {
            // UNDISPATCHED runs the block on this thread at once, so the exception has already
            // been handled when launch returns.
            Job load = BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> {
                        throw new IllegalStateException("font file missing");
                    });
            assertTrue(load.isCancelled());
            assertTrue(uncaught.isEmpty());
            // The supervisor goes on, so other loads in the scope still run.
            assertTrue(JobKt.getJob(loader.scope.getCoroutineContext()).isActive());
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }
}
