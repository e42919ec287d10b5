package app.lifecycle;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the client of the Google analytics (measurement) SDK, which is not available here.
 * Made for the application, it registers the activity lifecycle listener there and runs the queued
 * tasks in order on one worker thread against a service stand-in that records what it receives. A
 * fatal error disables it, and the tasks after it send nothing.
 */
public final class AdManager {
    private static final String TAG = "AdManager";

    /** The clock the tasks take their times from; they read System and SystemClock themselves. */
    public final Object clock = new Object();
    public volatile boolean disabled;
    public final AdService adService = new AdServiceProxy();
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "analytics");
        thread.setDaemon(true);
        return thread;
    });

    public AdManager(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    public void enqueue(LifecycleTask task) {
        worker.execute(task);
    }

    /** Logs an error; a fatal one disables the client. */
    public void reportError(Exception error, boolean fatal, boolean log) {
        disabled |= fatal;
        if (fatal) {
            Log.w(TAG, "Analytics could not start; no events will be sent", error);
        } else if (log) {
            Log.w(TAG, "An analytics event was lost", error);
        }
    }
}
