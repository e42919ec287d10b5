package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

/**
 * The Parcelable creator shared by saved states, chosen by kind. Kind 11 is the side sheet's.
 */
@SuppressWarnings("rawtypes")
public final class f3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public f3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 11:
                return new SideSheetSavedState(parcel, classLoader);
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new SideSheetSavedState[size];
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }
}
