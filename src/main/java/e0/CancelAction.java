package e0;

import android.app.Activity;

import app.function.Callback;

/**
 * The crop screen's button actions. Mode 1, the only one: cancel, which closes the screen with
 * RESULT_CANCELED and no data; the captured request is not needed for it.
 */
public final class CancelAction implements Callback {
    public final Activity activity;
    public final int mode;

    public CancelAction(Activity activity, int mode, Object request) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void call() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
