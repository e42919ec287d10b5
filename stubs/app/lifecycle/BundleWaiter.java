package app.lifecycle;

import android.os.Binder;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Google analytics SDK's bundle receiver (not available here): the service hands
 * its bundle back through it while the caller waits a bounded time.
 */
public final class BundleWaiter extends Binder {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private volatile Bundle bundle;

    public void deliver(Bundle bundle) {
        this.bundle = bundle;
        delivered.countDown();
    }

    /** The delivered bundle, or null when none came within timeoutMillis. */
    public Bundle await(long timeoutMillis) {
        try {
            delivered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bundle;
    }
}
