package app.observer;

/** Hears the failure of work that would otherwise give one value. */
public interface ValueObserver {
    /**
     * Called in place of the value when the work fails.
     */
    void onError(Throwable error);
}
