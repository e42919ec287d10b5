package croppy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

/**
 * The crop screen's result observer. Mode 0, the only one: the saved crop's Uri goes back to the
 * caller as the result data with RESULT_OK, and the screen closes.
 */
public final class CropResultReturner implements Observer {
    public final int mode;
    public final Activity activity;

    public CropResultReturner(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Intent data = new Intent();
        // value must be a Uri or null; anything else throws ClassCastException.
        data.setData((Uri) value);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
