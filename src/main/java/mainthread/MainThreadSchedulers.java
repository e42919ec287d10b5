package mainthread;

import android.os.Handler;
import android.os.Looper;

import app.observer.TaskScheduler;

/** The scheduler that runs tasks on the main thread, through its looper. */
public final class MainThreadSchedulers {
    public static final TaskScheduler MAIN = task -> {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(task);
        // The handle cancels the task only while it has not yet run.
        return () -> handler.removeCallbacks(task);
    };
}
