/*
 * Forwards one activity lifecycle event to the ad service as a parcel transaction. The task wraps
 * the activity in an ActivityHolder, writes it followed by the elapsed-realtime stamp taken when
 * the task was built, and sends it with a transaction code picked by type.
 * ActivityLifecycleListener builds these tasks and passes them to AdManager.enqueue, and
 * LifecycleTask.run calls execute once the task runs. So the stamp in the parcel reflects when the
 * callback fired, and any exception is passed by run to the manager's error report.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.yc1;

import wrapper.ActivityHolder;

public final class ActivityEventTask extends LifecycleTask {
    // type: 0 started, 1 resumed, 2 paused, 3 stopped, otherwise destroyed
    public final int type;
    public final Activity activity;
    public final ActivityLifecycleListener listener;

    /**
     * Passes true as logErrors, so a failure in execute is reported with logging. The manager is
     * read from the listener, so the task and the listener share one AdManager.
     */
    public ActivityEventTask(ActivityLifecycleListener listener, Activity activity, int type) {
        super(listener.adManager, true);
        this.type = type;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        AdService adService;
        Activity activity;
        // Every branch builds the same parcel (holder first, then startElapsed) and differs only
        // in the code: started 25, resumed 30, paused 29, stopped 26, destroyed or anything else
        // 28. For example, onActivityPaused builds type 2, which transacts with 29.
        switch (this.type) {
            case 0: {
                adService = this.listener.adManager.adService;
                yc1.g(adService);
                activity = this.activity;
                ActivityHolder activityHolder = new ActivityHolder(activity);
                AdServiceProxy adProxy = (AdServiceProxy) adService;
                Parcel obtainParcel = adProxy.obtainParcel();
                ParcelWriter.writeHolder(obtainParcel, activityHolder);
                // startElapsed comes from the LifecycleTask constructor, not from the moment
                // execute runs.
                obtainParcel.writeLong(this.startElapsed);
                adProxy.transact(obtainParcel, 25);
                return;
            }
            case 1: {
                adService = this.listener.adManager.adService;
                yc1.g(adService);
                activity = this.activity;
                ActivityHolder activityHolder = new ActivityHolder(activity);
                AdServiceProxy adProxy = (AdServiceProxy) adService;
                Parcel obtainParcel = adProxy.obtainParcel();
                ParcelWriter.writeHolder(obtainParcel, activityHolder);
                obtainParcel.writeLong(this.startElapsed);
                adProxy.transact(obtainParcel, 30);
                return;
            }
            case 2: {
                adService = this.listener.adManager.adService;
                yc1.g(adService);
                activity = this.activity;
                ActivityHolder activityHolder = new ActivityHolder(activity);
                AdServiceProxy adProxy = (AdServiceProxy) adService;
                Parcel obtainParcel = adProxy.obtainParcel();
                ParcelWriter.writeHolder(obtainParcel, activityHolder);
                obtainParcel.writeLong(this.startElapsed);
                adProxy.transact(obtainParcel, 29);
                return;
            }
            case 3: {
                adService = this.listener.adManager.adService;
                yc1.g(adService);
                activity = this.activity;
                ActivityHolder activityHolder = new ActivityHolder(activity);
                AdServiceProxy adProxy = (AdServiceProxy) adService;
                Parcel obtainParcel = adProxy.obtainParcel();
                ParcelWriter.writeHolder(obtainParcel, activityHolder);
                obtainParcel.writeLong(this.startElapsed);
                adProxy.transact(obtainParcel, 26);
                return;
            }
            // Reached for type 4 from onActivityDestroyed and for any other value.
            default: {
                adService = this.listener.adManager.adService;
                yc1.g(adService);
                activity = this.activity;
                ActivityHolder activityHolder = new ActivityHolder(activity);
                AdServiceProxy adProxy = (AdServiceProxy) adService;
                Parcel obtainParcel = adProxy.obtainParcel();
                ParcelWriter.writeHolder(obtainParcel, activityHolder);
                obtainParcel.writeLong(this.startElapsed);
                adProxy.transact(obtainParcel, 28);
                return;
            }
        }
    }
}
