/*
 * Records a shape outline as a list of path operations, with a second list of shadow operations
 * kept alongside it. Along the way it tracks the current end point and the direction the shadow
 * faces. lineTo adds an edge and its edge shadow, and first inserts an arc shadow that turns from
 * the previous angle. applyToPath replays only the path operations into an Android Path. reset
 * clears both lists and restores the start state before the object is reused.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float startAngle;
    public float endAngle;

    public final ArrayList operations = new ArrayList<>();
    public final ArrayList shadowOperations = new ArrayList<>();

    public ShapePath() {
        // Starts at the origin facing 270 degrees with no sweep.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void addConnectingShadow(final float angle) {
        final float currentAngle = this.startAngle;
        if (currentAngle == angle) {
            return;
        }

        // The turn is normalized into 0 to 360. Going from 270 to 0 gives 90 and adds an arc,
        // while going from 0 to 270 gives 270 and adds nothing, because only turns of at most 180
        // get an arc shadow.
        final float sweep = ((angle - currentAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }

        // All four arguments are the current end point, and the arc's start and sweep are set
        // afterwards.
        PathArc arc =
                new PathArc(this.endX, endY, endX, endY);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweep;
        shadowOperations.add(new ArcOperation(arc));
        startAngle = angle;
    }

    public final void applyToPath(final Matrix matrix, final Path path) {
        // Each entry is cast to PathOperation, so the operations list must hold only PathOperation
        // objects.
        for (int i = 0; i < operations.size(); i++) {
            ((PathOperation) operations.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(final float x, final float y) {
        
        final Edge edge = new Edge();
        edge.x = x;
        edge.y = y;
        operations.add(edge);
        
        // The shadow is created before endX and endY advance, so it spans from the old end to (x,
        // y).
        EdgeShadowOperation shadowOperation = new EdgeShadowOperation(edge, endX, endY);
        
        // The shadow faces 270 degrees past the edge direction, so a horizontal edge at angle 0
        // gets shadow angle 270. Both values are equal: the connecting arc turns to it, and it
        // becomes the new start angle.
        float angle = shadowOperation.getAngle() + 270.0f;
        float nextAngle = shadowOperation.getAngle() + 270.0f;
        addConnectingShadow(angle);
        shadowOperations.add(shadowOperation);
        startAngle = nextAngle;
        endX = x;
        endY = y;
    }

    public final void reset(final float y, final float angle, final float sweep) {
        startX = 0.0f;
        startY = y;
        endX = 0.0f;
        endY = y;
        startAngle = angle;
        // The end angle wraps past 360: an angle of 270 with a sweep of 180 gives 90.
        endAngle = (angle + sweep) % 360.0f;
        operations.clear();
        shadowOperations.clear();
    }
}
