package companion;

/** A class's companion object; it holds nothing. */
public final class Companion {
    /**
     * Both arguments are ignored; instances hold no state.
     */
    public Companion(int kind, int flags) {
    }
}
