/*
 * Checks CAM16 conversion against published hue, chroma and J for four colours, and checks that
 * each colour converts back to within one step per channel. It then checks that a colour built
 * from J, chroma and hue keeps its J and hue through an ARGB round trip.
 */
package app.color.cam;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CAM16ColorTest {

    @Test
    public void convertsToPublishedCam16AndBack() throws Exception {
        // Class.forName runs ColorConstants' static initialiser before any conversion.
        Class.forName("app.constants.ColorConstants");
        // Colour, then the published hue, chroma and J under the default viewing conditions.
        float[][] published = {
                {0xFFFF0000, 27.408f, 113.357f, 46.445f},
                {0xFF00FF00, 142.139f, 108.410f, 79.331f},
                {0xFF0000FF, 282.788f, 87.230f, 25.465f},
                {0xFFFFFFFF, 209.492f, 2.869f, 100.0f}};
        for (float[] row : published) {
            // Each colour is an int whose magnitude is under 2^24, so the float table holds it
            // exactly; 0xFFFF0000 is stored as -16777216 and casts back unchanged.
            int argb = (int) row[0];
            CAM16Color color = CAM16Color.fromInt(argb);
            assertEquals(row[1], color.hue, 0.05f);
            assertEquals(row[2], color.chroma, 0.05f);
            assertEquals(row[3], color.lightness, 0.05f);
            int back = color.toArgb(ViewingConditions.DEFAULT);
            assertEquals(Color.red(argb), Color.red(back), 1);
            assertEquals(Color.green(argb), Color.green(back), 1);
            assertEquals(Color.blue(argb), Color.blue(back), 1);
        }
        CAM16Color fromJch = CAM16Color.fromJch(60.0f, 30.0f, 200.0f);
        CAM16Color roundTrip = CAM16Color.fromInt(fromJch.toArgb(ViewingConditions.DEFAULT));
        // Tolerances are wider here than against the table because the colour has passed through
        // 8-bit channels.
        assertEquals(60.0f, roundTrip.lightness, 0.5f);
        assertEquals(200.0f, roundTrip.hue, 1.0f);
    }
}
