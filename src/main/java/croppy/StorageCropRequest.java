package croppy;

import android.net.Uri;

import java.util.ArrayList;

/** A crop request whose result goes to a new file in a storage location; its result comes back under 102. */
public class StorageCropRequest extends CropRequest {
    public final StorageLocation storageType;

    public StorageCropRequest(Uri sourceUri, StorageLocation storageType, CropTheme theme) {
        // Reuses ManualCropRequest's code, so both kinds of request come back under 102.
        super(sourceUri, ManualCropRequest.REQUEST_CODE, new ArrayList<>(), theme);
        this.storageType = storageType;
    }
}
