package app.lifecycle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.yc1;

/**
 * Sends one named event with a value and extras to the ad service; both flags are always true and
 * the time override is always null, so the task's own start time is sent.
 */
public final class RemoteEventTask extends LifecycleTask {

    public final String name;
    public final String value;
    public final Bundle extras;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Long timeOverride;
    public final AdManager adManager2;

    public RemoteEventTask(AdManager adManager, String name, String value, Bundle extras) {
        super(adManager, true);
        this.adManager2 = adManager;
        this.timeOverride = null;
        this.name = name;
        this.value = value;
        this.extras = extras;
        this.flagOne = true;
        this.flagTwo = true;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null override falls back to the wall-clock time taken when the task was built, not
        // when it runs.
        long timestamp = null == this.timeOverride ? this.startTime : this.timeOverride.longValue();
        AdService adService = this.adManager2.adService;
        // Runs before the cast and parcel so a missing service fails inside run(), which reports
        // it.
        yc1.g(adService);
        String str = this.name;
        String str2 = this.value;
        Bundle bundle = this.extras;
        boolean z = this.flagOne;
        boolean z2 = this.flagTwo;
        AdServiceProxy adProxy = (AdServiceProxy) adService;
        Parcel obtainParcel = adProxy.obtainParcel();
        // The service reads fields positionally: name, value, extras, two int flags, then the
        // timestamp; changing this order breaks the call.
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelWriter.writeBundle(obtainParcel, bundle);
        obtainParcel.writeInt(z ? 1 : 0);
        obtainParcel.writeInt(z2 ? 1 : 0);
        obtainParcel.writeLong(timestamp);
        // Code 2 selects the event call on the service side.
        adProxy.transact(obtainParcel, 2);
    }
}
