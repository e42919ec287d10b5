package app.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import app.shadow.ShadowDrawer;

/** The shadow round a turn of the outline: a ring sector shadowSize wide outside the arc. */
public final class ArcOperation extends ShadowOperation {
    public final PathArc arc;

    public ArcOperation(PathArc arc) {
        this.arc = arc;
    }

    @Override
    public void draw(Matrix transform, ShadowDrawer shadowDrawer, int shadowSize, Canvas canvas) {
        RectF bounds = new RectF(arc.left, arc.top, arc.right, arc.bottom);
        // Grown by shadowSize on every side, so the ring lies outside the arc's own oval.
        bounds.inset(-shadowSize, -shadowSize);
        // Only the width is used: the gradient is circular, so a non-square box gets the width's
        // radius.
        float radius = bounds.width() / 2.0f;
        // RadialGradient rejects a radius that is not positive, so an empty box draws nothing.
        if (radius <= 0.0f) {
            return;
        }
        // Clear inside the arc, then the shadow colours fade out from the arc to the outer rim.
        float startRatio = 1.0f - shadowSize / radius;
        // Static arrays shared by every operation and refilled before each use, so shadows must be
        // drawn on one thread.
        ShadowDrawer.cornerColors[0] = Color.TRANSPARENT;
        ShadowDrawer.cornerColors[1] = shadowDrawer.shadowStartColor;
        ShadowDrawer.cornerColors[2] = shadowDrawer.shadowMiddleColor;
        ShadowDrawer.cornerColors[3] = shadowDrawer.shadowEndColor;
        // E.g. arc box 20 wide, shadowSize 5: radius 15, start 1 - 5/15 = 0.67, middle 0.83.
        ShadowDrawer.cornerPositions[1] = startRatio;
        ShadowDrawer.cornerPositions[2] = startRatio + (1.0f - startRatio) / 2.0f;
        shadowDrawer.blurPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius,
                ShadowDrawer.cornerColors, ShadowDrawer.cornerPositions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        // The wedge reaches the centre, and the transparent first colour keeps the area inside the
        // arc clear.
        canvas.drawArc(bounds, arc.startAngle, arc.sweepAngle, true, shadowDrawer.blurPaint);
        canvas.restore();
    }
}
