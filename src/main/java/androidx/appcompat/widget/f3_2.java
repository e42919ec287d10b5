package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

/**
 * The Parcelable creator of saved states, chosen by kind. Kind 11, the side sheet's, is the only one.
 */
@SuppressWarnings("rawtypes")
public final class f3_2 implements Parcelable.ClassLoaderCreator {
    public f3_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SideSheetSavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
