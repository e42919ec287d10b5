package croppy;

import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;

/** A crop request whose result goes to a new file in a storage location; its result comes back under 102. */
public class StorageCropRequest extends CropRequest {
    public final StorageLocation storageType;

    public StorageCropRequest(Uri sourceUri, StorageLocation storageType, CropTheme theme) {
        super(sourceUri, ManualCropRequest.REQUEST_CODE, new ArrayList<>(), theme);
        this.storageType = storageType;
    }

    protected StorageCropRequest(Parcel source) {
        super(source);
        storageType = StorageLocation.valueOf(source.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(storageType.name());
    }

    public static final Creator<StorageCropRequest> CREATOR = new Creator<StorageCropRequest>() {
        @Override
        public StorageCropRequest createFromParcel(Parcel source) {
            return new StorageCropRequest(source);
        }

        @Override
        public StorageCropRequest[] newArray(int size) {
            return new StorageCropRequest[size];
        }
    };
}
