package com.google.android.gms.internal.ads;

/**
 * Stand-in for a helper class of the Google Mobile Ads SDK (not available here): a null check, and
 * the last stop for an error that no observer could take, which goes to the thread's uncaught
 * exception handler.
 */
public final class yc1 {
    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void B(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
