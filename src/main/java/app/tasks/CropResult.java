package app.tasks;

import android.graphics.Bitmap;

/** The source image, loaded for the crop view. */
public final class CropResult {
    /**
     * Decoded by Cropper without options, so at the image's full size.
     */
    public final Bitmap bitmap;

    public CropResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
