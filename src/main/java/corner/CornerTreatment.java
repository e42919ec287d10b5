package corner;

import app.shape.ShapePath;

/** How a shape turns a corner: square, or cut straight across. */
public final class CornerTreatment {
    public static final CornerTreatment SQUARE = new CornerTreatment(false);
    public static final CornerTreatment CUT = new CornerTreatment(true);

    public final boolean cut;

    private CornerTreatment(boolean cut) {
        this.cut = cut;
    }

    /**
     * Writes the corner into path in the corner's own frame: the corner point at the origin, the
     * outline coming in along the y axis and leaving along the x axis. A cut runs from (0, size)
     * to (size, 0), the size scaled by interpolation.
     */
    public void getCornerPath(float interpolation, float size, ShapePath path) {
        // E.g. size 8 at interpolation 0.5 cuts 4 along each side.
        float cutSize = cut ? size * interpolation : 0.0f;
        path.reset(cutSize, 180.0f, 90.0f);
        if (cut) {
            // Only a cut adds a segment; a square corner is just the reset point.
            path.lineTo(cutSize, 0.0f);
        }
    }
}
