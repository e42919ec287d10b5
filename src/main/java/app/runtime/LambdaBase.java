package app.runtime;

import lambdas.ArityLambda;

/** The same lambda base as lambdas.ArityLambda. */
public abstract class LambdaBase extends ArityLambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
