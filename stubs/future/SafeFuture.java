package future;

/** Stands for CallbackToFutureAdapter.SafeFuture (androidx.concurrent): the future a completer sets. */
public final class SafeFuture {
    /**
     * Unlike the androidx class, delegate is public and no future methods are given.
     */
    public final ResolvableFuture delegate = new ResolvableFuture();
}
