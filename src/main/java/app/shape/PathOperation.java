package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a ShapePath, written into a Path through a transform. */
public abstract class PathOperation {
    /** Scratch matrix for applyToPath. */
    public final Matrix matrix = new Matrix();

    /**
     * transform maps the ShapePath's coordinates into the path's coordinates.
     */
    public abstract void applyToPath(Matrix transform, Path path);
}
