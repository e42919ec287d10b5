package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

import app.shadow.ShadowDrawer;

/** The shadow operations of one corner or edge, kept with the transform that places them. */
public final class OperationGroup extends ShadowOperation {
    public final ArrayList operations;
    /**
     * Stored, not copied; changing this matrix later moves every operation in the group.
     */
    public final Matrix transform;

    public OperationGroup(ArrayList operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }

    /** Draws every operation through the group's own transform; the given one is not used. */
    @Override
    public void draw(Matrix unused, ShadowDrawer shadowDrawer, int shadowSize, Canvas canvas) {
        // Children get the group's transform; a nested group uses its own in turn.
        for (Object operation : operations) {
            ((ShadowOperation) operation).draw(transform, shadowDrawer, shadowSize, canvas);
        }
    }
}
