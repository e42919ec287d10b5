package app.observer;

import app.release.Releasable;

/** Runs tasks somewhere else; the returned handle cancels a task that has not run yet. */
public interface TaskScheduler {
    /**
     * The task runs elsewhere, so it may not have run when this returns.
     */
    Releasable schedule(Runnable task);
}
