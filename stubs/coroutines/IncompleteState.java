package coroutines;

/** Stands for kotlinx-coroutines' Incomplete (internal): the state of a task still running. */
public final class IncompleteState {
    public static final IncompleteState INSTANCE = new IncompleteState();

    private IncompleteState() {
    }
}
