package app.runtime;

import kotlin.jvm.internal.FunctionReference;

/** Kotlin's FunctionReference: a function of a receiver, named by its subclass. */
public abstract class FunctionRef extends FunctionReference {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
