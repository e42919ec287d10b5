package app.lifecycle;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google analytics SDK's binder proxy to its measurement service (not available
 * here). There is no remote service: each transaction's code and parcel are recorded, the parcel
 * rewound for reading.
 */
public final class AdServiceProxy implements AdService {
    public final List<Integer> codes = new ArrayList<>();
    public final List<Parcel> parcels = new ArrayList<>();

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public synchronized void transact(Parcel data, int code) {
        data.setDataPosition(0);
        codes.add(code);
        parcels.add(data);
    }
}
