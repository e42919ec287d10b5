/*
 * Rebuilds SideSheetSavedState from a parcel, with or without a class loader; the plain form
 * passes a null loader.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of the side sheet's saved state; its only kind is 11.
 */
@SuppressWarnings("rawtypes")
public final class SideSheetSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public SideSheetSavedStateCreator(int kind) {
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
        // The array's type is SideSheetSavedState rather than Object, so callers can cast the
        // result.
        return new SideSheetSavedState[size];
    }
}
