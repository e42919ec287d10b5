/*
 * Base for queued ad-service work. The constructor stamps both wall-clock and elapsed time, and
 * run either skips the work when the manager is disabled or calls execute and reports any
 * exception. onFinish is a subclass hook that is called on the skipped and failed paths, but not
 * after execute returns normally.
 */
package app.lifecycle;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class LifecycleTask implements Runnable {
    public final boolean logErrors;
    public final long startElapsed;
    public final long startTime;
    public final AdManager adManager;

    public LifecycleTask(AdManager adManager, boolean logErrors) {
        this.adManager = adManager;
        // fails fast if the clock is missing
        adManager.clock.getClass();
        this.startTime = System.currentTimeMillis();
        adManager.clock.getClass();
        this.startElapsed = SystemClock.elapsedRealtime();
        this.logErrors = logErrors;
    }

    public abstract void execute() throws RemoteException;

    public void onFinish() {
    }

    @Override
    public final void run() {
        // Checked when the task runs, not when it is built, so a task queued before the manager
        // was disabled still does no work.
        if (this.adManager.disabled) {
            onFinish();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // The false argument and logErrors are passed through unchanged, so the report is
            // logged only when the subclass asked for it.
            this.adManager.reportError(e, false, this.logErrors);
            onFinish();
        }
    }
}
