/*
 * Runs blocking tasks on one shared cached pool whose threads are daemons, so idle workers never
 * keep the JVM alive.
 */
package workers;

import app.observer.TaskScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The scheduler for blocking work (files, decoding): pooled daemon threads. */
public final class WorkerSchedulers {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "crop-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static final TaskScheduler BACKGROUND = task -> {
        Future<?> future = EXECUTOR.submit(task);
        // Cancelling the returned handle calls cancel(true), which interrupts a task already
        // running.
        return () -> future.cancel(true);
    };
}
