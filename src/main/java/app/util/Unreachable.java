package app.util;

/** Marks a value of a type that has no instances: reaching it with any value fails. */
public final class Unreachable {
    public static void reached(Object value) {
        // The message carries the value; null prints as "null".
        throw new ClassCastException(String.valueOf(value));
    }
}
