package app.shape;

import android.graphics.RectF;

/** The size of a corner, a fixed length whatever the bounds. */
public final class EdgeTreatment {
    public final float size;

    public EdgeTreatment(float size) {
        this.size = size;
    }

    public float getEdgeLength(RectF bounds) {
        // bounds is ignored, so small and large shapes get the same corner size.
        return size;
    }
}
