package app.helper;

import android.content.Context;

/**
 * Stand-in for Google Play services' package manager wrapper (not available here): it keeps its
 * context.
 */
public final class ContextHelper {
    public final Context context;
    public final int mode;

    public ContextHelper(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
