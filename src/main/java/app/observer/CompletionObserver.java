package app.observer;

import app.release.Releasable;

/** Hears how a Completion goes: first the handle that stops it, then either done or an error. */
public interface CompletionObserver {
    /**
     * Keep the handle to stop the work before it ends.
     */
    void onStart(Releasable releasable);

    void onDone();

    void onError(Throwable error);
}
