/*
 * Converts colors between ARGB and CAM16 appearance values. fromInt runs an sRGB color forward
 * through linear RGB, XYZ, cone responses and compression to hue, chroma and lightness under
 * ViewingConditions.DEFAULT. fromJch builds the same set of values straight from lightness, chroma
 * and hue. toArgb runs the inverse chain under whatever conditions it is given, so a round trip
 * returns the input color only when it gets the same conditions fromInt used.
 */
package app.color.cam;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.util.ColorAndFiles;

/** CAM16 color appearance values with conversions from and to ARGB. */
public final class CAM16Color {

    /**
     * Hue in degrees; fromInt keeps it from 0 up to, but not including, 360.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Both factories store 1.7*J/(1+0.007*J) of lightness J here. J of 100 gives 170/1.7 = 100,
     * and J of 50 gives 85/1.35, about 62.96.
     */
    public final float brightness;
    /**
     * redness and yellowness hold the a and b of mStar at the hue angle.
     */
    public final float redness;
    public final float yellowness;

    public CAM16Color(float hue, float chroma, float lightness, float brightness, float redness, float yellowness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redness = redness;
        this.yellowness = yellowness;
    }

    public static CAM16Color fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redLinear = ColorAndFiles.linearized(Color.red(argb));
        float greenLinear = ColorAndFiles.linearized(Color.green(argb));
        float blueLinear = ColorAndFiles.linearized(Color.blue(argb));
        float[][] rgbToXyz = ColorAndFiles.SRGB_TO_XYZ;
        float[] xRow = rgbToXyz[0];
        float x = (xRow[0] * redLinear) + (xRow[1] * greenLinear) + (xRow[2] * blueLinear);
        float[] yRow = rgbToXyz[1];
        float y = (yRow[0] * redLinear) + (yRow[1] * greenLinear) + (yRow[2] * blueLinear);
        float[] zRow = rgbToXyz[2];
        float z = (redLinear * zRow[0]) + (greenLinear * zRow[1]) + (blueLinear * zRow[2]);
        float[][] xyzToCone = ColorAndFiles.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCone[0];
        float redCone = (rRow[0] * x) + (rRow[1] * y) + (rRow[2] * z);
        float[] gRow = xyzToCone[1];
        float greenCone = (gRow[0] * x) + (gRow[1] * y) + (gRow[2] * z);
        float[] bRow = xyzToCone[2];
        float blueCone = (x * bRow[0]) + (y * bRow[1]) + (z * bRow[2]);
        float[] rgbDiscount = viewingConditions.rgbDiscount;
        float redDiscounted = rgbDiscount[0] * redCone;
        float greenDiscounted = rgbDiscount[1] * greenCone;
        float blueDiscounted = rgbDiscount[2] * blueCone;
        float absRed = Math.abs(redDiscounted);
        float luminanceAdaptation = viewingConditions.luminanceAdaptation;
        // The factors take the absolute value because a fractional power of a negative number is
        // NaN. The sign is put back below.
        float redFactor = (float) Math.pow(absRed * luminanceAdaptation / 100.0, 0.42);
        float greenFactor = (float) Math.pow(Math.abs(greenDiscounted) * luminanceAdaptation / 100.0, 0.42);
        float blueFactor = (float) Math.pow(Math.abs(blueDiscounted) * luminanceAdaptation / 100.0, 0.42);
        // 400*f/(f+27.13) rises toward 400 but never reaches it for a finite f, and f equal to
        // 27.13 gives exactly 200. toArgb relies on this bound when it divides by 400 minus the
        // magnitude.
        float redAdapted = Math.signum(redDiscounted) * 400.0f * redFactor / (redFactor + 27.13f);
        float greenAdapted = Math.signum(greenDiscounted) * 400.0f * greenFactor / (greenFactor + 27.13f);
        float blueAdapted = Math.signum(blueDiscounted) * 400.0f * blueFactor / (blueFactor + 27.13f);
        // redGreen and yellowBlue are the opponent axes. Their angle becomes the hue, and their
        // length feeds chroma.
        float redGreen = (float) (greenAdapted * -12.0 + redAdapted * 11.0 + blueAdapted) / 11.0f;
        float yellowBlue = (float) (redAdapted + greenAdapted - blueAdapted * 2.0) / 9.0f;
        float greenScaled = greenAdapted * 20.0f;
        float hueDenominator = (21.0f * blueAdapted + (redAdapted * 20.0f + greenScaled)) / 20.0f;
        float achromaticBase = (redAdapted * 40.0f + greenScaled + blueAdapted) / 20.0f;
        float degrees = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        // atan2 returns -180 to 180 degrees, so negative angles are lifted into 0..360; -30
        // becomes 330.
        if (degrees < 0.0f) {
            degrees += 360.0f;
        } else if (degrees >= 360.0f) {
            degrees -= 360.0f;
        }
        float hueRadians = 3.1415927f * degrees / 180.0f;
        float achromatic = achromaticBase * viewingConditions.backgroundInductionFactor;
        float whiteResponse = viewingConditions.whiteAchromaticResponse;
        float exponentZ = viewingConditions.exponentZ;
        float surroundFactor = viewingConditions.surroundFactor;
        // An achromatic response equal to whiteResponse gives a lightness of exactly 100.
        float lightness = (float) Math.pow(achromatic / whiteResponse, exponentZ * surroundFactor) * 100.0f;
        // Hues below 20.14 get 360 added before the cosine. That is a full turn, so the cosine is
        // unchanged. The eccentricity times the opponent length, divided by hueDenominator plus
        // 0.305, is the strength that alpha raises to 0.9.
        float colorStrength = (float) (Math.cos((degrees < 20.14 ? 360.0f + degrees : degrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * viewingConditions.chromaticSurroundFactor * viewingConditions.chromaticInductionFactor
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (hueDenominator + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73) * (float) Math.pow(colorStrength, 0.9);
        float chroma = (float) Math.sqrt(lightness / 100.0) * alpha;
        float colorfulness = viewingConditions.luminanceAdaptationRoot * chroma;
        // 43.85965 is 1/0.0228, so mStar = ln(1+0.0228*M)/0.0228. M of 0 gives 0, and a small M
        // gives roughly M.
        float mStar = (float) Math.log(colorfulness * 0.0228f + 1.0f) * 43.85965f;
        double hueRadiansDouble = hueRadians;
        float aStar = (float) Math.cos(hueRadiansDouble) * mStar;
        float bStar = mStar * (float) Math.sin(hueRadiansDouble);
        return new CAM16Color(degrees, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aStar, bStar);
    }

    public static CAM16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float colorfulness = viewingConditions.luminanceAdaptationRoot * chroma;
        // Uses the same M and mStar as fromInt, so chroma 0 gives an mStar of 0 and an a and b of
        // 0 for any hue.
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new CAM16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aStar, bStar);
    }

    public final int toArgb(ViewingConditions viewingConditions) {
        // Inverts fromInt's chroma: t = (C/sqrt(J/100)/(1.64-0.29^n)^0.73)^(1/0.9), where 1.1111
        // is 1/0.9. Zero chroma or zero lightness sets t to 0, so sqrt(0) never becomes a divisor
        // and the result is grey.
        float chromaTerm = (float) Math.pow(((this.chroma == 0.0f || this.lightness == 0.0f) ? 0.0f : this.chroma / ((float) Math.sqrt(this.lightness / 100.0d)))
                / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.backgroundRatio), 0.73d), 1.1111111111111112d);
        float hueRadians = (this.hue * 3.1415927f) / 180.0f;
        double hueRadiansDouble = hueRadians;
        float eccentricity = ((float) (Math.cos(2.0d + hueRadiansDouble) + 3.8d)) * 0.25f;
        // Undoes the lightness power, then scales by the white response to get back A; lightness
        // 100 gives A equal to the white response.
        float achromaticFraction = (float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.surroundFactor / viewingConditions.exponentZ);
        float achromatic = viewingConditions.whiteAchromaticResponse * achromaticFraction;
        float backgroundInduction = viewingConditions.backgroundInductionFactor;
        float chromaticFactor = (eccentricity * 3846.1538f * viewingConditions.chromaticSurroundFactor) * viewingConditions.chromaticInductionFactor;
        float achromaticRatio = achromatic / backgroundInduction;
        float hueSin = (float) Math.sin(hueRadiansDouble);
        float hueCos = (float) Math.cos(hueRadiansDouble);
        // gamma is the chroma magnitude solved from t, A and the hue. A t of 0 makes gamma 0, so
        // both components vanish.
        float gamma = (0.305f + achromaticRatio) * 23.0f * chromaTerm / (chromaTerm * 108.0f * hueSin + (11.0f * chromaTerm * hueCos + chromaticFactor * 23.0f));
        float aComponent = hueCos * gamma;
        float bComponent = gamma * hueSin;
        float achromaticScaled = achromaticRatio * 460.0f;
        // These weights over 1403 undo the opponent and achromatic sums that fromInt built, which
        // recovers the three compressed responses.
        float redAdapted = (288.0f * bComponent + (451.0f * aComponent + achromaticScaled)) / 1403.0f;
        float greenAdapted = (achromaticScaled - 891.0f * aComponent - 261.0f * bComponent) / 1403.0f;
        float blueAdapted = (achromaticScaled - aComponent * 220.0f - bComponent * 6300.0f) / 1403.0f;
        // Inverts 400*f/(f+27.13), so a magnitude of 200 gives back 27.13. Above 400 the quotient
        // turns negative, and max clamps it to 0 so pow returns 0, not NaN. The exponent 2.3809 is
        // 1/0.42.
        float redBase = (float) Math.max(0.0, Math.abs(redAdapted) * 27.13 / (400.0 - Math.abs(redAdapted)));
        float redSign = Math.signum(redAdapted);
        float inverseAdaptation = 100.0f / viewingConditions.luminanceAdaptation;
        float redDiscounted = redSign * inverseAdaptation * (float) Math.pow(redBase, 2.380952380952381);
        float greenBase = (float) Math.max(0.0, Math.abs(greenAdapted) * 27.13 / (400.0 - Math.abs(greenAdapted)));
        float greenDiscounted = Math.signum(greenAdapted) * inverseAdaptation * (float) Math.pow(greenBase, 2.380952380952381);
        float blueBase = (float) Math.max(0.0, Math.abs(blueAdapted) * 27.13 / (400.0 - Math.abs(blueAdapted)));
        float blueDiscounted = Math.signum(blueAdapted) * inverseAdaptation * (float) Math.pow(blueBase, 2.380952380952381);
        float[] rgbDiscount = viewingConditions.rgbDiscount;
        float redCone = redDiscounted / rgbDiscount[0];
        float greenCone = greenDiscounted / rgbDiscount[1];
        float blueCone = blueDiscounted / rgbDiscount[2];
        float[][] coneToXyz = ColorAndFiles.CAM16RGB_TO_XYZ;
        float[] xRow = coneToXyz[0];
        float x = (xRow[0] * redCone) + (xRow[1] * greenCone) + (xRow[2] * blueCone);
        float[] yRow = coneToXyz[1];
        float y = (yRow[0] * redCone) + (yRow[1] * greenCone) + (yRow[2] * blueCone);
        float[] zRow = coneToXyz[2];
        return ColorUtils.XYZToColor(x, y, (redCone * zRow[0]) + (greenCone * zRow[1]) + (blueCone * zRow[2]));
    }
}
