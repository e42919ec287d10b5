package app.function;

/** An action with no argument. */
public interface Callback {
    void call();
}
