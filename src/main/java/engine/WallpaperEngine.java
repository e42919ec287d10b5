/*
 * Drives a frame loop on the main thread's handler: each show reloads the placement and decodes
 * the chosen animation, then drawFrame paints a frame and, while visible, posts itself again after
 * that frame's delay. Hiding, surface loss and destroy remove the queued frame, and the surface
 * reference is dropped along with the surface. The placement comes from the WallpaperServicePref
 * preferences and the choice from LiveWallpaperValues.wallpaperIndex, and both are read only in
 * load.
 */
package engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.IOException;
import java.io.InputStream;

import catalog.WallpaperCatalog;

import model.LiveWallpaper;

/**
 * Draws the live wallpaper chosen on the live wallpaper screen, frame after frame while visible:
 * its animated image at the stored position and width (0 or less: the surface's width), over a
 * plain background.
 */
public final class WallpaperEngine extends WallpaperService.Engine {
    private final WallpaperService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks can cancel exactly the frame that postDelayed
     * queued.
     */
    private final Runnable drawFrame = this::drawFrame;
    private SurfaceHolder surface;
    private StandardGifDecoder decoder;
    private boolean visible;
    private int posX;
    private int posY;
    private int wallpaperSize;

    public WallpaperEngine(WallpaperService service) {
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        surface = holder;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        surface = holder;
        if (visible) {
            drawFrame();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        // Clears any queued frame first, so a hide leaves nothing scheduled and a show doesn't run
        // a second loop beside the old one.
        handler.removeCallbacks(drawFrame);
        if (visible) {
            // Reloads on every show, so a placement or choice saved while hidden takes effect and
            // the animation starts again from its first frame.
            load();
            drawFrame();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        visible = false;
        surface = null;
        handler.removeCallbacks(drawFrame);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        visible = false;
        handler.removeCallbacks(drawFrame);
    }

    /** Reads the placement the live wallpaper screen stored and decodes the chosen wallpaper. */
    private void load() {
        SharedPreferences preferences = service.getSharedPreferences("WallpaperServicePref", Context.MODE_PRIVATE);
        posX = preferences.getInt("posX", 0);
        posY = preferences.getInt("posY", 0);
        wallpaperSize = preferences.getInt("wallpaperSize", 0);
        LiveWallpaper wallpaper = (LiveWallpaper) WallpaperCatalog.wallpapers.get(LiveWallpaperValues.wallpaperIndex);
        decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        try (InputStream image = service.getResources().openRawResource(wallpaper.image)) {
            decoder.read(image, 0);
        } catch (IOException e) {
            // A read failure leaves no decoder, so drawFrame draws nothing and posts no further
            // frame.
            decoder = null;
        }
    }

    private void drawFrame() {
        Canvas canvas = surface != null ? surface.lockCanvas() : null;
        // Either one missing ends the loop, because nothing is posted; drawing resumes only on the
        // next surface change or show.
        if (canvas == null || decoder == null) {
            return;
        }
        try {
            canvas.drawColor(Color.BLACK);
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame != null) {
                int width = wallpaperSize > 0 ? wallpaperSize : canvas.getWidth();
                // Keeps the frame's aspect ratio: a width of 1080 with a 480×270 frame gives
                // 1080*270/480 = 607 after integer division.
                int height = width * frame.getHeight() / frame.getWidth();
                canvas.drawBitmap(frame, null, new Rect(posX, posY, posX + width, posY + height), null);
            }
        } finally {
            // Done in finally so the locked canvas is posted even if drawing throws.
            surface.unlockCanvasAndPost(canvas);
        }
        if (visible) {
            // Uses the frame's own delay with a 16 ms floor: a delay of 0 becomes 16, which caps
            // the rate at about 60 frames a second.
            handler.postDelayed(drawFrame, Math.max(decoder.getNextDelay(), 16));
        }
    }
}
