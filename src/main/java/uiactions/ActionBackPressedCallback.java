/*
 * Wraps a Function0 as a back-press callback, enabled from the start, that calls the function on
 * each back press and ignores its result.
 */
package uiactions;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** A back-press callback that runs the given action. */
public final class ActionBackPressedCallback extends OnBackPressedCallback {
    private final Function0 action;

    public ActionBackPressedCallback(Function0 action) {
        super(true);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.invoke();
    }
}
