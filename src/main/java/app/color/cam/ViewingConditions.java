package app.color.cam;

import app.util.ColorAndFiles;

/**
 * The conditions a colour is seen under, as CAM16 needs them: a D65 white point, an adapting
 * luminance, a background lightness, and the average surround (F = 1, c = 0.69, Nc = 1).
 */
public final class ViewingConditions {
    /** D65 white, adapting luminance 200/π times the luminance of mid-grey, background L* 50. */
    public static final ViewingConditions DEFAULT =
            new ViewingConditions((float) (200.0 / Math.PI * luminanceOf(50.0f) / 100.0), 50.0f);

    /**
     * The per-channel factor that discounts the illuminant by the degree of adaptation.
     */
    public final float[] rgbDiscount = new float[3];
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float backgroundRatio;
    public final float backgroundInductionFactor;
    public final float chromaticInductionFactor;
    public final float exponentZ;
    /**
     * c of the average surround; F and Nc are both 1.
     */
    public final float surroundFactor = 0.69f;
    public final float chromaticSurroundFactor = 1.0f;
    public final float whiteAchromaticResponse;

    private ViewingConditions(float adaptingLuminance, float backgroundLstar) {
        // D65 white in XYZ, scaled so that Y is 100.
        float[] whitePoint = {95.047f, 100.0f, 108.883f};
        // Degree of adaptation to the white point (F = 1 in an average surround), within [0, 1].
        float degree = (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        degree = Math.max(0.0f, Math.min(1.0f, degree));
        // F_L. With DEFAULT, the adapting luminance is about 11.73, so k is about 0.0168, k4 is
        // negligible, and F_L is about 0.1 × cbrt(58.6), about 0.389.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        luminanceAdaptation = k4 * adaptingLuminance
                + 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        luminanceAdaptationRoot = (float) Math.pow(luminanceAdaptation, 0.25);
        // n, the background's share of white's luminance: about 0.184 for L* 50. That makes z
        // about 1.909 and Nbb about 1.017.
        backgroundRatio = luminanceOf(backgroundLstar) / whitePoint[1];
        exponentZ = 1.48f + (float) Math.sqrt(backgroundRatio);
        backgroundInductionFactor = 0.725f / (float) Math.pow(backgroundRatio, 0.2);
        // In CAM16 the chromatic induction factor equals the background one.
        chromaticInductionFactor = backgroundInductionFactor;
        float[] whiteAdapted = new float[3];
        for (int i = 0; i < 3; i++) {
            float[] row = ColorAndFiles.XYZ_TO_CAM16RGB[i];
            float whiteCone = row[0] * whitePoint[0] + row[1] * whitePoint[1] + row[2] * whitePoint[2];
            // With full adaptation (D = 1), each cone response of white is scaled to 100. With D =
            // 0 it is left as is. DEFAULT gives D of about 0.845.
            rgbDiscount[i] = degree * (100.0f / whiteCone) + 1.0f - degree;
            float compressed = (float) Math.pow(luminanceAdaptation * rgbDiscount[i] * whiteCone / 100.0f, 0.42);
            // Post-adaptation compression: 400x / (x + 27.13), with x the adapted response raised
            // to 0.42.
            whiteAdapted[i] = 400.0f * compressed / (compressed + 27.13f);
        }
        // The achromatic response of white, weighting the channels 2 : 1 : 1/20.
        whiteAchromaticResponse =
                (2.0f * whiteAdapted[0] + whiteAdapted[1] + 0.05f * whiteAdapted[2]) * backgroundInductionFactor;
    }

    /** The relative luminance Y (0-100) of a lightness L* above 8. */
    private static float luminanceOf(float lstar) {
        return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
    }
}
