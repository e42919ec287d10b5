package actions;

import errors.ActionError;

/** Hears how an action gated by an interstitial ad went. */
public interface ActionCallback {
    /**
     * Called first on every run, even when no ad shows and onFailure follows.
     */
    void onStart();

    void onSuccess();

    void onFailure(ActionError error);
}
