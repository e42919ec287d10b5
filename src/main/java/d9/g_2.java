package d9;

import app.runtime.Checks;

/** The null checks under their shrunk names. */
public final class g_2 extends Checks {
    public static void i(Object value, String expression) {
        checkExpressionValue(value, expression);
    }

    public static void g(Object value) {
        checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        checkExpressionValue(value, expression);
    }

    public static void F(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** The check on a value a provider hands out, which must not be null. */
    public static void U(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
