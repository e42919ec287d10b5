package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import storage.FileSpec;

/** Colour-science constants for CAM16, the crop output file, and a task-state helper. */
public final class ColorAndFiles {
    /** sRGB (linear, 0-100) to CIE XYZ under D65. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    /** CIE XYZ to CAM16 cone responses. */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    /** CAM16 cone responses back to CIE XYZ. */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    /** An sRGB channel (0-255) made linear, on a 0-100 scale. */
    public static float linearized(int channel) {
        // E.g. 128: 0.502, above the threshold, so ((0.502 + 0.055) / 1.055)^2.4 × 100 ≈ 21.6.
        float normalized = channel / 255.0f;
        // Below this the sRGB curve is linear; e.g. 10 gives 0.0392 / 12.92 × 100 ≈ 0.30.
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /**
     * A new file for a crop result, named after the spec, in the app's pictures folder on external
     * storage.
     */
    public static File cropOutputFile(FileSpec spec, Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Creates any missing parent folders; an existing folder is left as it is.
        dir.mkdirs();
        // The same fileName always gives the same File.
        return new File(dir, spec.fileName + ".png");
    }

    /** A finished task's state as its value: the tasks here keep their value unboxed. */
    public static Object taskValue(Object state) {
        // Returned as it is, with no unboxing or copying.
        return state;
    }
}
