package errors;

/** Why a gated action went on without its ad. */
public final class ActionError {
    /**
     * Only a message is kept; no cause or code.
     */
    public final String message;

    public ActionError(String message) {
        this.message = message;
    }
}
