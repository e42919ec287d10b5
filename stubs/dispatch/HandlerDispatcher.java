package dispatch;

import android.os.Handler;

/** Stands for kotlinx-coroutines-android's HandlerContext (its handler is private): a dispatcher on a Handler. */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
