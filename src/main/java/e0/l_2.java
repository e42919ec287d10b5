package e0;

import android.app.Activity;

import app.function.Callback;

/**
 * The crop screen's button actions. Mode 1, the only one: cancel, which closes the screen with
 * RESULT_CANCELED and no data; the captured request is not needed for it.
 */
public final class l_2 implements Callback {
    public final Activity activity;
    public final int mode;

    public l_2(Activity activity, int mode, Object request) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void call() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
