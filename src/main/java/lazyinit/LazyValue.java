package lazyinit;

import functions.ValueFactory;

/** The same lazy holder as lazy.LazyValue, under the name the activities import. */
public class LazyValue extends lazy.LazyValue {
    public LazyValue(ValueFactory factory) {
        super(factory);
    }
}
