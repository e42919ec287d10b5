/*
 * Turns a view click into one of two fragment callbacks, chosen by the action code given at
 * construction. Each callback is read from the fragment at click time and skipped when null.
 */
package app.crop;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
this class establish the common action between click events
 */
public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final CropFragment fragment;

    public ClickAction(CropFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Function0 cancel;
        Function1 callback;
        switch(action) {
        case 0:
            cancel = this.fragment.cancelCallback;
            if (cancel != null) {
            	cancel.invoke();
            }
            break;
        // Any code other than 0 sends the crop view's current cropped data to the crop listener.
        default:
        	callback = this.fragment.cropListener;
            if (callback != null) {
                callback.invoke(this.fragment.getBinding().cropView.getCroppedData());
            }
        }

    }
}
