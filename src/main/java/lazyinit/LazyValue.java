package lazyinit;

import kotlin.jvm.functions.Function0;

/** The same lazy holder as lazy.LazyValue, under the name the activities import. */
public class LazyValue extends lazy.LazyValue {
    public LazyValue(Function0 factory) {
        super(factory);
    }
}
