package s8;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/** The lazy holder under its shrunk name (Kotlin's synchronized lazy). */
public final class h_2 extends LazyValue {
    public h_2(Function0 factory) {
        super(factory);
    }
}
