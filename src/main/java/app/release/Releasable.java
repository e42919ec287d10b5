package app.release;

/** A running piece of work or a resource that can be stopped and let go. */
public interface Releasable {
    /**
     * Repeated calls are ignored by ReleasableGroup and by ReleaseState.release.
     */
    void release();
}
