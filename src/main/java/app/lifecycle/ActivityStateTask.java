package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.ads.yc1;

import wrapper.ActivityHolder;

/**
 * Forwards an activity's created or save-state event to the ad service: created sends the saved
 * bundle, save-state sends the waiter through which the service hands its bundle back.
 */
public final class ActivityStateTask extends LifecycleTask {
    public final ActivityLifecycleListener listener;
    public final Activity activity;
    // the saved state of a created event, which may be null
    public final Bundle savedInstanceState;
    // set for a save-state event only
    public final BundleWaiter bundleWaiter;

    public ActivityStateTask(ActivityLifecycleListener listener, Bundle savedInstanceState,
            Activity activity) {
        // A created event carries no waiter.
        this(listener, activity, savedInstanceState, null);
    }

    public ActivityStateTask(ActivityLifecycleListener listener, Activity activity,
            BundleWaiter bundleWaiter) {
        // A save-state event carries no bundle.
        this(listener, activity, null, bundleWaiter);
    }

    private ActivityStateTask(ActivityLifecycleListener listener, Activity activity,
            Bundle savedInstanceState, BundleWaiter bundleWaiter) {
        super(listener.adManager, true);
        this.listener = listener;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.bundleWaiter = bundleWaiter;
    }

    @Override
    public final void execute() {
        AdService adService = this.listener.adManager.adService;
        yc1.g(adService);
        AdServiceProxy adProxy = (AdServiceProxy) adService;
        // Fields are written in a fixed order for each code: the activity holder, then the bundle
        // or the waiter, then the start time. The service reads them in that order.
        Parcel obtainParcel = adProxy.obtainParcel();
        ParcelWriter.writeHolder(obtainParcel, new ActivityHolder(this.activity));
        // With no waiter, this is a created event.
        if (this.bundleWaiter == null) {
            ParcelWriter.writeBundle(obtainParcel, this.savedInstanceState);
            obtainParcel.writeLong(this.startElapsed);
            // Code 27 is sent for created.
            adProxy.transact(obtainParcel, 27);
            return;
        }
        ParcelWriter.writeHolder(obtainParcel, this.bundleWaiter);
        obtainParcel.writeLong(this.startElapsed);
        // Code 31 is sent for save-state.
        adProxy.transact(obtainParcel, 31);
    }

    /** A skipped or failed save-state wakes its waiter at once, with no bundle. */
    @Override
    public final void onFinish() {
        // Only a save-state task has a waiter to release; a created event has nothing to deliver.
        if (this.bundleWaiter != null) {
            this.bundleWaiter.deliver(null);
        }
    }
}
