/*
 * Returns one ContextHelper shared by all callers, built on the first call from the application
 * context when there is one.
 */
package app.shared;

import android.content.Context;

import app.helper.ContextHelper;

// lazily creates one helper for the application context and hands out the cached instance
public final class SharedHelper {

    public static final SharedHelper INSTANCE = new SharedHelper();
    public ContextHelper cachedHelper = null;


    public static ContextHelper getHelper(Context context) {
        // Locking INSTANCE keeps concurrent first calls from building two helpers.
        synchronized (INSTANCE) {
            if (INSTANCE.cachedHelper == null) {

                Context shareContext = context;

                if (context.getApplicationContext() != null) {
                    shareContext = context.getApplicationContext();
                }

                // Later calls return this helper whatever context they pass.
                INSTANCE.cachedHelper = new ContextHelper(shareContext, 0);
            }

            return INSTANCE.cachedHelper;
        }
    }
}
