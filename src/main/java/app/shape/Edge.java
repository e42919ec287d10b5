package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

/** A straight line to (x, y), in the ShapePath's own coordinates. */
public final class Edge extends PathOperation {
    public float x;
    public float y;

    /** Adds the line in the ShapePath's coordinates, then maps the whole path back through transform. */
    @Override
    public void applyToPath(Matrix transform, Path path) {
        transform.invert(matrix);
        path.transform(matrix);
        // lineTo starts from the path's last point, so it must run between the two transforms.
        path.lineTo(x, y);
        path.transform(transform);
    }
}
