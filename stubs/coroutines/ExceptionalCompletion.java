package coroutines;

/** Stands for kotlinx-coroutines' CompletedExceptionally (internal): the state of a failed task. */
public final class ExceptionalCompletion {
    public final Throwable cause;

    public ExceptionalCompletion(Throwable cause) {
        this.cause = cause;
    }
}
