package internal;

/** app.runtime.Checks with the names ActionHandler and the font loader use. */
public final class Checks extends app.runtime.Checks {
    public static void requireParameter(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireArgument(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        checkExpressionValue(value, expression);
    }
}
