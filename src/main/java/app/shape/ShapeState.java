package app.shape;

import java.util.BitSet;

/**
 * The shadow of a shape, as ShapePathProvider.calculatePath records it: one operation group per
 * corner and per edge, and a flag per corner (bits 0-3) and edge (bits 4-7).
 */
public final class ShapeState {
    /**
     * Room for eight flags: four corners, then four edges.
     */
    public final BitSet operationFlags = new BitSet(8);
    public final ShadowOperation[] cornerOperations = new ShadowOperation[4];
    public final ShadowOperation[] edgeOperations = new ShadowOperation[4];
}
