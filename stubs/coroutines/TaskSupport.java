package coroutines;

import kotlinx.coroutines.Deferred;

/**
 * Stands for the state of kotlinx-coroutines' JobSupport (internal there), read from a served
 * Deferred: IncompleteState while it runs, then ExceptionalCompletion or its value.
 */
public final class TaskSupport implements DeferredTask {
    private final Deferred deferred;

    public TaskSupport(Deferred deferred) {
        this.deferred = deferred;
    }

    public Object getState() {
        if (!deferred.isCompleted()) {
            return IncompleteState.INSTANCE;
        }
        Throwable failure = deferred.getCompletionExceptionOrNull();
        return failure != null ? new ExceptionalCompletion(failure) : deferred.getCompleted();
    }
}
