/*
 * Carries a crop request across a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, Uri, int, list, theme, since each read takes the next value from the stream;
 * CREATOR is the entry point that rebuilds it. excludedAspectRatios comes back as a new ArrayList
 * filled by readList.
 */
package croppy;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.aspect.AspectRatio;

import java.util.ArrayList;
import java.util.List;

/**
 * What the crop screen is asked to do: the image to crop, the request code its result comes back
 * under, the aspect ratios it must not offer, and its theme.
 */
public class CropRequest implements Parcelable {
    public final Uri sourceUri;
    public final int requestCode;
    public final List<AspectRatio> excludedAspectRatios;
    public final CropTheme theme;

    public CropRequest(Uri sourceUri, int requestCode, List<AspectRatio> excludedAspectRatios, CropTheme theme) {
        this.sourceUri = sourceUri;
        this.requestCode = requestCode;
        this.excludedAspectRatios = excludedAspectRatios;
        this.theme = theme;
    }

    protected CropRequest(Parcel source) {
        // The class loader lets the Parcel rebuild the Uri; the theme's read below uses
        // CropTheme's loader likewise.
        sourceUri = source.readParcelable(Uri.class.getClassLoader());
        requestCode = source.readInt();
        // readList fills an existing list, so an empty one is made first.
        excludedAspectRatios = new ArrayList<>();
        source.readList(excludedAspectRatios, AspectRatio.class.getClassLoader());
        theme = source.readParcelable(CropTheme.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sourceUri, flags);
        dest.writeInt(requestCode);
        dest.writeList(excludedAspectRatios);
        dest.writeParcelable(theme, flags);
    }

    public static final Creator<CropRequest> CREATOR = new Creator<CropRequest>() {
        @Override
        public CropRequest createFromParcel(Parcel source) {
            return new CropRequest(source);
        }

        @Override
        public CropRequest[] newArray(int size) {
            // An array of nulls of the asked size, for the Parcelable machinery to fill.
            return new CropRequest[size];
        }
    };
}
