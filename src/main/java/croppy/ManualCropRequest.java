/*
 * Extends CropRequest with a destination Uri that is parcelled after the parent's fields, so the
 * parcel constructor and writeToParcel keep the same field order.
 */
package croppy;

import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;

/** A crop request whose result is written to a given file Uri; its result comes back under 102. */
public class ManualCropRequest extends CropRequest {
    public static final int REQUEST_CODE = 102;

    public final Uri destinationUri;

    public ManualCropRequest(Uri sourceUri, Uri destinationUri, CropTheme theme) {
        // Passes an empty list for the parent's list argument and always uses REQUEST_CODE.
        super(sourceUri, REQUEST_CODE, new ArrayList<>(), theme);
        this.destinationUri = destinationUri;
    }

    protected ManualCropRequest(Parcel source) {
        super(source);
        // Read after super has consumed the parent's fields, mirroring writeToParcel; if the two
        // orders differ, fields are misread.
        destinationUri = source.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(destinationUri, flags);
    }

    public static final Creator<ManualCropRequest> CREATOR = new Creator<ManualCropRequest>() {
        @Override
        public ManualCropRequest createFromParcel(Parcel source) {
            return new ManualCropRequest(source);
        }

        @Override
        public ManualCropRequest[] newArray(int size) {
            return new ManualCropRequest[size];
        }
    };
}
