package wrapper;

import android.app.Activity;
import android.os.Binder;

/**
 * Stand-in for Google Play services' object wrapper (not available here): a binder holding an
 * activity.
 */
public final class ActivityHolder extends Binder {
    /**
     * Public here; the Play services wrapper keeps its object private, read back via unwrap.
     */
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
