/*
 * Draws the shadow strip along one straight edge of a shape path. The strip runs from the stored
 * start point to the edge's end point. draw builds its own transform from the caller's matrix: it
 * moves to the start point and rotates by the edge angle. That lets the strip be laid out as a
 * rectangle on the local x axis, with a thickness of shadowSize. The rectangle is filled with a
 * three-stop gradient that fades across the strip.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.shadow.ShadowDrawer;

public final class EdgeShadowOperation extends ShadowOperation {
    public final Edge edge;
    public final float startX;
    public final float startY;

    public EdgeShadowOperation(final Edge edge, final float startX, final float startY) {
        this.edge = edge;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * atan of dy over dx gives degrees from -90 to 90, so direction is lost: a start of (0,0) with
     * an end of (10,10) or of (-10,-10) both give 45. With dx zero, float division gives an
     * infinite slope and a result of plus or minus 90, or NaN when both differences are zero.
     */
    public final float getAngle() {
        return (float)
                Math.toDegrees(
                        Math.atan(
                                (edge.y - this.startY)
                                        / (edge.x - this.startX)));
    }

    @Override
    public final void draw(
            final Matrix matrix, final ShadowDrawer shadowDrawer, final int shadowSize, final Canvas canvas) {
        final float length =
                (float) Math.hypot(edge.y - this.startY, edge.x - this.startX);
        final RectF rect = new RectF(0.0f, 0.0f, length, 0.0f);
        // The matrix field inherited from ShadowOperation is reused and fully overwritten by set
        // on each draw.
        final Matrix shadowMatrix = this.matrix;
        shadowMatrix.set(matrix);
        // Both calls are pre-concatenated, so local points are rotated first and then translated,
        // which puts the rectangle's origin on the start point.
        shadowMatrix.preTranslate(this.startX, this.startY);
        shadowMatrix.preRotate(getAngle());
        rect.bottom += shadowSize;
        // The rectangle grows to height shadowSize and then shifts up by it, so with a size of 8
        // it spans y from -8 to 0 and ends on the edge line.
        rect.offset(0.0f, -shadowSize);
        // The static colour array is shared and refilled on every draw. It is ordered end, middle,
        // start, so the gradient runs from the end colour at the outer side to the start colour at
        // the edge.
        ShadowDrawer.edgeColors[0] = shadowDrawer.shadowEndColor;
        ShadowDrawer.edgeColors[1] = shadowDrawer.shadowMiddleColor;
        ShadowDrawer.edgeColors[2] = shadowDrawer.shadowStartColor;
        final Paint paint = shadowDrawer.copyPaint;
        final float left = rect.left;
        final float top = rect.top;
        paint.setShader(
                new LinearGradient(
                        left,
                        top,
                        left,
                        rect.bottom,
                        ShadowDrawer.edgeColors,
                        ShadowDrawer.edgePositions,
                        Shader.TileMode.CLAMP));
        // save and restore keep the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(shadowMatrix);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }
}
