package app.shape;

import corner.CornerTreatment;

/**
 * A shape's four corners and four edges. ShapePathProvider's walk starts at the top-right corner
 * and goes clockwise; each corner takes its own xCorner field as its treatment and the xEdge field
 * of the edge that follows it as its size.
 */
public final class ShapeAppearanceModel {
    /** The only edge there is: a straight line, which calculatePath draws itself. */
    public static final Object STRAIGHT_EDGE = new Object();

    public final CornerTreatment topLeftCorner;
    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;
    public final EdgeTreatment topEdge;
    public final EdgeTreatment rightEdge;
    public final EdgeTreatment bottomEdge;
    public final EdgeTreatment leftEdge;
    /**
     * No constructor sets these, so every edge shadow is STRAIGHT_EDGE.
     */
    public final Object topEdgeShadow = STRAIGHT_EDGE;
    public final Object rightEdgeShadow = STRAIGHT_EDGE;
    public final Object bottomEdgeShadow = STRAIGHT_EDGE;
    public final Object leftEdgeShadow = STRAIGHT_EDGE;

    /** Every corner the same treatment and size, every edge straight. */
    public ShapeAppearanceModel(CornerTreatment corner, EdgeTreatment cornerSize) {
        // One treatment object shared by all four corners.
        topLeftCorner = topRightCorner = bottomRightCorner = bottomLeftCorner = corner;
        // These hold the corner size despite the edge names; see the class comment.
        topEdge = rightEdge = bottomEdge = leftEdge = cornerSize;
    }
}
