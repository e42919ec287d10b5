package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.shadow.ShadowDrawer;

/** One piece of a shape's shadow, drawn with a ShadowDrawer. */
public abstract class ShadowOperation {
    /** Scratch matrix for draw. */
    public final Matrix matrix = new Matrix();

    /** Draws this piece through transform, shadowSize pixels deep. */
    public abstract void draw(Matrix transform, ShadowDrawer shadowDrawer, int shadowSize, Canvas canvas);
}
