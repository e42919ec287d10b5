package lazy;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A value made by its factory on the first getValue and kept; hands on to Kotlin's synchronized
 * lazy, so the factory runs at most once.
 */
public class LazyValue implements Lazy {
    private final Lazy delegate;

    public LazyValue(Function0 factory) {
        delegate = LazyKt.lazy(factory);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return delegate.isInitialized();
    }
}
