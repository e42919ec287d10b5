/*
 * Builds the outline of a rectangle whose corners and edges have their own treatments. Each corner
 * path is made in a local frame, and a translate-then-rotate matrix places it at its corner of
 * bounds. Each edge is a straight line in a frame anchored at the end of its corner path.
 * calculatePath makes two passes: the first sets up all corner and edge matrices, and the second
 * appends corners and connecting edges clockwise. Edges that overlap a corner outline go to a
 * separate clip path, which is united with the outline at the end. Scratch paths, points and
 * matrices are instance fields, so one provider must not build two outlines at once.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

import corner.CornerTreatment;

public final class ShapePathProvider {
    /**
     * Final and true, so the overlap test in calculatePath always runs.
     */
    public final boolean clipEnabled = true;

    /**
     * Index i pairs corner i with the edge that follows it: corners top-right, bottom-right,
     * bottom-left, top-left; edges right, bottom, left, top.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    /**
     * cornerTransforms map corner-local points to bounds coordinates, and edgeTransforms put an
     * edge's origin at its corner path's mapped end.
     */
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();

    public final Path edgeClipPath = new Path();
    public final Path boundsPath = new Path();
    public final ShapePath tempEdge = new ShapePath();
    public final float[] cornerPoints = new float[2];
    public final float[] edgePoints = new float[2];
    public final Path interiorPath = new Path();
    public final Path intersectionPath = new Path();

    public ShapePathProvider() {
        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new ShapePath();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    // Intersects the given path with the outline of corner i and reports whether anything is left.
    public final boolean intersects(Path path, int i) {
        // Uses the shared intersectionPath, so each call overwrites what the previous call left
        // there.
        Path p = intersectionPath;
        p.reset();
        cornerPaths[i].applyToPath(cornerTransforms[i], p);
        RectF b = new RectF();
        path.computeBounds(b, true);
        p.computeBounds(b, true);
        // The op changes the given path in place, so the caller's path is cut down to the overlap.
        path.op(p, Path.Op.INTERSECT);
        path.computeBounds(b, true);
        // The result is true when the overlap's bounds have positive width and height.
        return !b.isEmpty() || (b.width() > 1.0f && b.height() > 1.0f);
    }

    /**
     * Fills path with the outline for bounds. When pathListener is given, its shapeState field,
     * cast to ShapeState, receives the shadow operations of every corner and edge.
     */
    public final void calculatePath(
            final ShapeAppearanceModel shapeAppearanceModel,
            final float interpolation,
            final RectF bounds,
            final ShapePathListener pathListener,
            final Path path) {
        path.rewind();
        final Path edgeClipPath = this.edgeClipPath;
        edgeClipPath.rewind();
        final Path boundsPath = this.boundsPath;
        boundsPath.rewind();
        // The bounds rectangle is kept so it can later be subtracted from overlapping edges.
        boundsPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            // Index 0 is the right edge, 1 bottom, 2 left and 3 top, matching the corner order of
            // cornerPaths.
            final EdgeTreatment edgeTreatment =
                    i != 1
                            ? (i != 2
                                    ? (i != 3 ? shapeAppearanceModel.rightEdge : shapeAppearanceModel.topEdge)
                                    : shapeAppearanceModel.leftEdge)
                            : shapeAppearanceModel.bottomEdge;
            final CornerTreatment cornerTreatment =
                    i != 1
                            ? (i != 2
                                    ? (i != 3
                                            ? shapeAppearanceModel.topRightCorner
                                            : shapeAppearanceModel.topLeftCorner)
                                    : shapeAppearanceModel.bottomLeftCorner)
                            : shapeAppearanceModel.bottomRightCorner;
            final ShapePath cornerPath = cornerPaths[i];
            // Each corner path is built with the length of the edge that follows it.
            cornerTreatment.getCornerPath(interpolation, edgeTreatment.getEdgeLength(bounds), cornerPath);
            // Index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 0.
            final float angle = ((i + 1) % 4) * 90;
            cornerTransforms[i].reset();
            final PointF pointF = tempPoint;
            float x, y;
            // The anchors are (right, top) for 0, (right, bottom) for 1, (left, bottom) for 2 and
            // (left, top) for 3.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        x = bounds.right;
                    } else {
                        x = bounds.left;
                    }
                    y = bounds.top;
                } else {
                    x = bounds.left;
                    y = bounds.bottom;
                }
            } else {
                x = bounds.right;
                y = bounds.bottom;
            }
            pointF.set(x, y);
            cornerTransforms[i].setTranslate(pointF.x, pointF.y);
            // Rotation is applied before the translation. For i = 1, local point (1, 0) turns to
            // (-1, 0) and lands at (right - 1, bottom).
            cornerTransforms[i].preRotate(angle);
            this.cornerPoints[0] = cornerPaths[i].endX;
            this.cornerPoints[1] = cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.cornerPoints);
            this.edgeTransforms[i].reset();
            // The edge frame shares the corner's rotation, so its local x axis runs along the side
            // toward the next corner.
            this.edgeTransforms[i].setTranslate(this.cornerPoints[0], this.cornerPoints[1]);
            this.edgeTransforms[i].preRotate(angle);
        }
        int i;
        // This pass needs every transform from the first one, because edge i reaches corner (i +
        // 1) % 4, and edge 3 reaches corner 0.
        for (i = 0; i < 4; i++) {
            this.cornerPoints[0] = cornerPaths[i].startX;
            this.cornerPoints[1] = cornerPaths[i].startY;
            this.cornerTransforms[i].mapPoints(this.cornerPoints);
            if (i == 0) {
                // Only the first corner starts a contour; each later corner is joined by a line
                // from where the previous edge ended.
                path.moveTo(this.cornerPoints[0], this.cornerPoints[1]);
            } else {
                path.lineTo(this.cornerPoints[0], this.cornerPoints[1]);
            }
            this.cornerPaths[i].applyToPath(this.cornerTransforms[i], path);
            if (pathListener != null) {
                final Matrix matrix = this.cornerTransforms[i];
                final ShapePath shapePath = this.cornerPaths[i];
                // Corner flags use bits 0 to 3 and edge flags bits 4 to 7; each is cleared as its
                // group is stored.
                final BitSet bitSet = ((ShapeState) pathListener.shapeState).operationFlags;
                bitSet.set(i, false);
                final ShadowOperation[] shadowOperations = ((ShapeState) pathListener.shapeState).cornerOperations;
                // The corner's shadow is closed with a turn to its end angle before the list is
                // copied.
                shapePath.addConnectingShadow(shapePath.endAngle);
                // Copies are stored because the matrix and the shape path are reused on the next
                // call. The list copy holds the same operation objects.
                final Matrix matrixCopy = new Matrix(matrix);
                final ArrayList operationsCopy = new ArrayList(shapePath.shadowOperations);
                shadowOperations[i] = new OperationGroup(operationsCopy, matrixCopy);
            }
            final int j = (i + 1) % 4;
            this.cornerPoints[0] = cornerPaths[i].endX;
            this.cornerPoints[1] = cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.cornerPoints);
            this.edgePoints[0] = cornerPaths[j].startX;
            this.edgePoints[1] = cornerPaths[j].startY;
            cornerTransforms[j].mapPoints(this.edgePoints);
            // The edge length is the distance from corner i's end to corner j's start, less 0.001
            // and floored at zero. Points 100 apart give 99.999, and coincident points give 0.
            final float max =
                    Math.max(
                            (float)
                                            Math.hypot(
                                                    this.cornerPoints[0] - this.edgePoints[0],
                                                    this.cornerPoints[1] - this.edgePoints[1])
                                    - 0.001f,
                            0.0f);
            this.cornerPoints[0] = cornerPaths[i].endX;
            this.cornerPoints[1] = cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.cornerPoints);
            // The distance to the center is computed but not used.
            if (i == 1 || i == 3) {
                Math.abs(bounds.centerX() - this.cornerPoints[0]);
            } else {
                Math.abs(bounds.centerY() - this.cornerPoints[1]);
            }
            final ShapePath edgePath = this.tempEdge;
            // The shared tempEdge restarts at the origin facing 270 and gets one line along its
            // local x axis.
            edgePath.reset(0.0f, 270.0f, 0.0f);
            edgePath.lineTo(max, 0.0f);
            final Path edgeOutline = this.interiorPath;
            edgeOutline.reset();
            edgePath.applyToPath(this.edgeTransforms[i], edgeOutline);
            // The intersects calls cut edgeOutline down in place. Because of the short circuit,
            // the test against corner j runs only when corner i found no overlap.
            if (this.clipEnabled && (intersects(edgeOutline, i) || intersects(edgeOutline, j))) {
                edgeOutline.op(edgeOutline, boundsPath, Path.Op.DIFFERENCE);
                // An overlapping edge is drawn into edgeClipPath as its own contour, while the
                // main path goes straight on to the next corner.
                this.cornerPoints[0] = edgePath.startX;
                this.cornerPoints[1] = edgePath.startY;
                edgeTransforms[i].mapPoints(this.cornerPoints);
                edgeClipPath.moveTo(this.cornerPoints[0], this.cornerPoints[1]);
                edgePath.applyToPath(this.edgeTransforms[i], edgeClipPath);
            } else {
                // Otherwise the edge continues the main outline from corner i's end.
                edgePath.applyToPath(this.edgeTransforms[i], path);
            }
            if (pathListener != null) {
                final Matrix edgeMatrix = this.edgeTransforms[i];
                ((ShapeState) pathListener.shapeState).operationFlags.set(i + 4, false);
                final ShadowOperation[] edgeOperations = ((ShapeState) pathListener.shapeState).edgeOperations;
                // After reset with sweep 0 the end angle is 270, the same as the edge's start
                // angle. The group is copied for the same reason as the corners.
                edgePath.addConnectingShadow(edgePath.endAngle);
                final Matrix edgeMatrixCopy = new Matrix(edgeMatrix);
                final ArrayList edgeOperationsCopy = new ArrayList(edgePath.shadowOperations);
                edgeOperations[i] = new OperationGroup(edgeOperationsCopy, edgeMatrixCopy);
            }
        }
        path.close();
        edgeClipPath.close();
        // The union runs only when at least one edge was moved to the clip path.
        if (!edgeClipPath.isEmpty()) {
            path.op(edgeClipPath, Path.Op.UNION);
        }
    }
}
