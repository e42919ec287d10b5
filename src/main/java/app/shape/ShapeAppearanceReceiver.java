/*
 * Lets an object receive a shape appearance model through one setter.
 */
package app.shape;

public interface ShapeAppearanceReceiver {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
