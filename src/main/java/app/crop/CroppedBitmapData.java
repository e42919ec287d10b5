/*
 * Wraps one possibly null Bitmap as a value object whose equality, hash code and text form all
 * come from that single field.
 */
package app.crop;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

/*
This data class contains the bitmap after cropping the image
 */
public final class CroppedBitmapData {
    public final Bitmap croppedBitmap;

    public CroppedBitmapData(Bitmap croppedBitmap) {
        this.croppedBitmap = croppedBitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance counts as equal without comparing fields.
        if (this != obj) {
            if (obj instanceof CroppedBitmapData) {
                CroppedBitmapData other = (CroppedBitmapData)obj;
                // Equality rests only on the bitmap, compared through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.croppedBitmap, other.croppedBitmap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.croppedBitmap;
        // A null bitmap hashes to 0, which matches areEqual treating two null bitmaps as equal.
        return bitmap != null ? bitmap.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Prints the bitmap through its own toString, giving
        // "CroppedBitmapData(croppedBitmap=null)" when there is none.
        return "CroppedBitmapData(croppedBitmap=" + this.croppedBitmap + ")";
    }
}
