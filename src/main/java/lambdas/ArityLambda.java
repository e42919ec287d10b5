package lambdas;

import kotlin.jvm.internal.Lambda;

/** Base of the lambda classes: Kotlin's Lambda with its arity. */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
