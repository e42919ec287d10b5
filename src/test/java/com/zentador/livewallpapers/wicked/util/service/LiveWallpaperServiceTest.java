/*
 * Checks that the wallpaper engine draws live wallpaper 1 in the rectangle the apply screen
 * stores. drawnFrame writes posX, posY and wallpaperSize to the service's preferences and sets the
 * static wallpaper index. It then creates the engine and calls created, changed and visible on a
 * 300x600 BitmapSurface before idling the looper. The tests sample single pixels: BACKGROUND and
 * DISC inside the image, black outside it.
 */
package com.zentador.livewallpapers.wicked.util.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.zentador.livewallpapers.wicked.StartApp.BitmapSurface;

import engine.LiveWallpaperValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {
    /**
     * Expected colours read back with getPixel; DISC is sampled at the image's centre and
     * BACKGROUND just inside its corners.
     */
    private static final int BACKGROUND = 0xFF0B2B26;
    private static final int DISC = 0xFF2EE6A6;

    /** The frame the engine draws for live wallpaper 1 placed as the live wallpaper screen stores it. */
    private static Bitmap drawnFrame(int posX, int posY, int wallpaperSize) {
        WallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        // Written before the engine exists, so whatever it reads sees the placement; apply()
        // updates the in-memory values at once.
        service.getSharedPreferences("WallpaperServicePref", 0).edit().putInt("posX", posX).putInt("posY", posY)
                .putInt("wallpaperSize", wallpaperSize).apply();
        // Static, so it stays set for later tests in the same process.
        LiveWallpaperValues.wallpaperIndex = 1;
        WallpaperService.Engine engine = service.onCreateEngine();
        BitmapSurface surface = new BitmapSurface(300, 600);
        engine.onSurfaceCreated(surface);
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 300, 600);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return surface.bitmap;
    }

    @Test
    public void drawsTheChosenWallpaperInTheStoredRectangle() {
        // 120 wide at (20, 30): the 60x100 image fills (20, 30)-(140, 230), its disc in the middle.
        Bitmap frame = drawnFrame(20, 30, 120);
        // Four pixels inside the top-left corner of the rectangle show background, not disc.
        assertEquals(BACKGROUND, frame.getPixel(24, 34));
        // The centre, (20 + 60, 30 + 100) = (80, 130).
        assertEquals(DISC, frame.getPixel(80, 130));
        // Four pixels inside the bottom-right corner, (140, 230).
        assertEquals(BACKGROUND, frame.getPixel(136, 226));
        // These three points lie right of, below and above-left of the rectangle, where only black
        // remains.
        assertEquals(Color.BLACK, frame.getPixel(150, 130));
        assertEquals(Color.BLACK, frame.getPixel(80, 240));
        assertEquals(Color.BLACK, frame.getPixel(10, 20));
    }

    @Test
    public void aWidthOfMatchParentFillsTheSurfaceWidth() {
        // A size of -1 means match parent, so the width becomes the surface's 300; the scale is
        // 300 / 60 = 5 and the image covers (0, 0)-(300, 500).
        Bitmap frame = drawnFrame(0, 0, -1);
        assertEquals(BACKGROUND, frame.getPixel(296, 4));
        // The centre of that image is (150, 250).
        assertEquals(DISC, frame.getPixel(150, 250));
        // y = 550 lies below 500, so the pixel is black.
        assertEquals(Color.BLACK, frame.getPixel(150, 550));
    }
}
