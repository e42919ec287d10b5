package app.lifecycle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for the Google analytics SDK's parcel helper (not available here). */
public final class ParcelWriter {
    public static void writeHolder(Parcel parcel, IBinder holder) {
        parcel.writeStrongBinder(holder);
    }

    /** A 0 for no bundle, else a 1 and the bundle. */
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }
}
