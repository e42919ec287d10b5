package result;

/** The same empty result as core.EmptyResult. */
public final class EmptyResult extends core.EmptyResult {
}
