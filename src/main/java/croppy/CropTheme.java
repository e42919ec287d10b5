/*
 * A Parcelable holding one int, the accent colour resource, so a theme can travel inside a crop
 * request or an intent.
 */
package croppy;

import android.os.Parcel;
import android.os.Parcelable;

/** The crop screen's look: its accent colour, as a colour resource. */
public class CropTheme implements Parcelable {
    public final int accentColor;

    public CropTheme(int accentColor) {
        this.accentColor = accentColor;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field, read back by CREATOR in the same order.
        dest.writeInt(accentColor);
    }

    public static final Creator<CropTheme> CREATOR = new Creator<CropTheme>() {
        @Override
        public CropTheme createFromParcel(Parcel source) {
            return new CropTheme(source.readInt());
        }

        @Override
        public CropTheme[] newArray(int size) {
            return new CropTheme[size];
        }
    };
}
