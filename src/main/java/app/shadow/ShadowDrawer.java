/*
 * Keeps the paints and three alpha levels of one shadow color, which setShadowColor sets together.
 * The position and color arrays are static, so all instances share them, and their color slots
 * start as 0.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowDrawer {
    public static final float[] edgePositions = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[3];
    public static final float[] cornerPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] cornerColors = new int[4];

    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
    public final Path shadowPath = new Path();
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint copyPaint;

    public ShadowDrawer() {
        shadowPaint = new Paint();
        clearPaint = new Paint();
        // This must come after shadowPaint is created, because setShadowColor writes its color.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Paint(Paint) copies blurPaint's dither flag and fill style as they are now; later
        // changes to blurPaint do not reach copyPaint.
        this.copyPaint = new Paint(paint);
    }

    public final void setShadowColor(int shadowColor) {
        // Alphas of 68, 20 and 0 out of 255 fade the shadow out. Black becomes 0x44000000, then
        // 0x14000000, then fully transparent.
        this.shadowStartColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        this.shadowMiddleColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }
}
