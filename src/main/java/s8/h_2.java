package s8;

import functions.ValueFactory;

import lazy.LazyValue;

/** The lazy holder under its shrunk name (Kotlin's synchronized lazy). */
public final class h_2 extends LazyValue {
    public h_2(ValueFactory factory) {
        super(factory);
    }
}
