package observers;

import app.errors.ErrorUtils;
import app.observer.CompletionObserver;
import app.release.Releasable;
import app.releasestate.ReleaseState;

import com.google.android.gms.internal.ads.yc1;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs an action when the work is done. It has no error action: an error, or one the action throws,
 * goes to yc1.B as an error nobody handles.
 */
public final class CallbackObserver extends AtomicReference implements CompletionObserver, Releasable {
    public final Runnable action;

    public CallbackObserver(Runnable action) {
        this.action = action;
    }

    @Override
    public void onStart(Releasable releasable) {
        // Keeps the upstream handle so release() can cancel the work.
        ReleaseState.setOnce(this, releasable);
    }

    @Override
    public void onDone() {
        try {
            action.run();
        } catch (Throwable error) {
            ErrorUtils.rethrowIfFatal(error);
            // Errors the action throws take the same path as upstream errors.
            yc1.B(error);
        }
        // Marks the work finished after the action, whether or not it threw; lazySet is an ordered
        // write without a full fence.
        lazySet(ReleaseState.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        yc1.B(error);
        lazySet(ReleaseState.DISPOSED);
    }

    @Override
    public void release() {
        ReleaseState.release(this);
    }
}
