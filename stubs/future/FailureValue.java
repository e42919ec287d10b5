package future;

/** Stands for AbstractResolvableFuture.Failure (androidx.concurrent, private there): a failed value. */
public final class FailureValue {
    public final Throwable cause;

    public FailureValue(Throwable cause) {
        this.cause = cause;
    }
}
