package future;

/**
 * Stands for CallbackToFutureAdapter.Completer (androidx.concurrent; its fields are package-private):
 * completes one SafeFuture, and its fields are cleared once that is done.
 */
public final class FutureCompleter {
    public Object tag;
    public SafeFuture future = new SafeFuture();
    public ResolvableFuture cancellationFuture = new ResolvableFuture();
    public boolean attemptedSetting;

    public FutureCompleter(Object tag) {
        this.tag = tag;
    }
}
