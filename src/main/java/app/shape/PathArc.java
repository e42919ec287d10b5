package app.shape;

/** An arc of the oval in (left, top, right, bottom), from startAngle through sweepAngle degrees. */
public final class PathArc {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Degrees, clockwise from the positive x axis as Canvas.drawArc takes them; set after
     * construction.
     */
    public float startAngle;
    public float sweepAngle;

    public PathArc(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
