package app.shadow;

/**
 * Holds the paints and path for drawing shadows. The stop and color arrays are static, so every
 * instance shares their contents.
 */
public final class ShadowDrawer {
    public static final float[] stops3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] colors3 = new int[3];
    public static final float[] stops4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];

    public int ambientAlpha;
    public int spotAlpha;
    public int spotRadius;
    public final android.graphics.Path shadowPath = new android.graphics.Path();
    public final android.graphics.Paint clearPaint;
    public final android.graphics.Paint shadowPaint;
    public final android.graphics.Paint blurPaint;
    public final android.graphics.Paint copyPaint;

    public ShadowDrawer() {
        shadowPaint = new android.graphics.Paint();
        clearPaint = new android.graphics.Paint();
        // This must come after shadowPaint is created, because setShadowColor writes its color.
        // -16777216 is 0xFF000000, opaque black.
        setShadowColor(-16777216);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        android.graphics.Paint paint = new android.graphics.Paint(4);
        this.blurPaint = paint;
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // The copy takes blurPaint's flags and FILL style as they are now. Later changes to
        // blurPaint do not carry over.
        this.copyPaint = new android.graphics.Paint(paint);
    }

    public final void setShadowColor(int shadowColor) {
        this.ambientAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 68);
        this.spotAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 20);
        this.spotRadius = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 0);
        this.shadowPaint.setColor(this.ambientAlpha);
    }
}
