package functions;

import kotlin.jvm.functions.Function0;

/**
 * Makes one value on demand; the readable face of Kotlin's Function0, whose invoke hands on to
 * create.
 */
public interface ValueFactory extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
