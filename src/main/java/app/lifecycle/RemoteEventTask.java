/*
 * Sends one named event with a string value and an extras bundle to the ad service in a single
 * transaction with code 2. The parcel holds, in order: name, value, extras, two int flags and a
 * millisecond timestamp.
 */
package app.lifecycle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.yc1;

public final class RemoteEventTask extends LifecycleTask {

    public final String name;
    public final String value;
    public final Bundle extras;
    /**
     * The only constructor sets both flags to true, so execute writes 1 for each.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Long timeOverride;
    public final AdManager adManager;

    public RemoteEventTask(AdManager adManager, String name, String value, Bundle extras) {
        super(adManager, true);
        this.adManager = adManager;
        this.timeOverride = null;
        this.name = name;
        this.value = value;
        this.extras = extras;
        this.flagOne = true;
        this.flagTwo = true;
    }

    @Override
    public final void execute() throws RemoteException {
        // timeOverride is null from the constructor, so the timestamp is the wall-clock startTime
        // taken when the task was built. This differs from ActivityEventTask, which sends elapsed
        // realtime.
        long timestamp = null == this.timeOverride ? this.startTime : this.timeOverride.longValue();
        AdService adService = this.adManager.adService;
        yc1.g(adService);
        AdServiceProxy adProxy = (AdServiceProxy) adService;
        Parcel obtainParcel = adProxy.obtainParcel();
        obtainParcel.writeString(this.name);
        obtainParcel.writeString(this.value);
        ParcelWriter.writeBundle(obtainParcel, this.extras);
        obtainParcel.writeInt(this.flagOne ? 1 : 0);
        obtainParcel.writeInt(this.flagTwo ? 1 : 0);
        obtainParcel.writeLong(timestamp);
        adProxy.transact(obtainParcel, 2);
    }
}
