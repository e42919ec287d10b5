package croppy;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The crop screen's button actions. Mode 1, the only one: cancel, which closes the screen with
 * RESULT_CANCELED and no data; the captured request is not needed for it.
 */
public final class CancelAction implements Function0 {
    public final Activity activity;
    public final int mode;

    public CancelAction(Activity activity, int mode, Object request) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * mode is not checked, so every instance cancels.
     */
    @Override
    public Object invoke() {
        // The result is set before finish, so the caller gets RESULT_CANCELED with no data.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        return Unit.INSTANCE;
    }
}
