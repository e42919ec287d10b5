package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved view state that carries its parent's saved state along.
 */
public abstract class SavedStateBase extends AbsSavedState {
    public final Parcelable superState = getSuperState();

    protected SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    protected SavedStateBase(Parcelable superState) {
        super(superState);
    }
}
