package app.shape;

/** A shape path listener: its owner is the ShapeState that receives the shadow operations. */
public final class ShapePathListener {
    /**
     * Stored as given, with no check or copy.
     */
    public final Object shapeState;

    public ShapePathListener(Object shapeState) {
        this.shapeState = shapeState;
    }
}
