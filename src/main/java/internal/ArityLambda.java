package internal;

/** The same lambda base as lambdas.ArityLambda. */
public abstract class ArityLambda extends lambdas.ArityLambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
