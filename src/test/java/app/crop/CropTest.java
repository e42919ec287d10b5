/*
 * Drives the crop activity under Robolectric with native graphics. open writes a generated PNG and
 * starts the crop screen on it, then waits through waitFor for the screen's background work. The
 * tests check four things: a square crop writes the right pixels and returns the file's URI;
 * cancelling after recreation returns no data; a failed write raises an IOException and gives no
 * result; dragging moves the frame and a corner resizes it.
 */
package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.elvalia.croppylib.main.CroppyActivity;
import com.zentador.livewallpapers.wicked.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import croppy.CropTheme;
import croppy.ManualCropRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Rewritten by every call to open; the failing-write test also uses this file as a parent
     * path.
     */
    private final File sourceFile = new File(context.getCacheDir(), "source.png");
    private Bitmap source;
    private ActivityController<CroppyActivity> controller;

    /** Opens the crop screen on a 200 x 100 image whose pixels all differ, writing to destination. */
    private CropFragment open(File destination) throws Exception {
        source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // Red follows x and green follows y, so no two of the 200 x 100 pixels share a
                // colour and a shifted crop cannot match by chance; x stays at or below 199, so
                // every channel stays in range.
                source.setPixel(x, y, Color.rgb(x, y, 255 - x));
            }
        }
        try (FileOutputStream out = new FileOutputStream(sourceFile)) {
            // PNG is lossless, so the decoded crop can be compared pixel for pixel.
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ManualCropRequest request = new ManualCropRequest(Uri.fromFile(sourceFile), Uri.fromFile(destination),
                new CropTheme(R.color.main_color));
        Intent intent = new Intent(context, CroppyActivity.class).putExtra("KEY_CROP_REQUEST", request);
        controller = Robolectric.buildActivity(CroppyActivity.class, intent).setup();
        CroppyActivity activity = controller.get();
        CropFragment fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerCroppy);
        // open returns only once the view model's cropResult holds a value, and the test fails if
        // that takes too long.
        waitFor(() -> fragment.viewModel.cropResult.getValue() != null);
        return fragment;
    }

    /** Runs the main looper until the condition holds, giving the background worker time. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 500 rounds of 10 ms, about five seconds, before the final assertion fails
        // the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Runs the tasks queued on the paused main looper, where work posted from other
            // threads is delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void squareCropIsWrittenAndReturned() throws Exception {
        File destination = new File(context.getExternalFilesDir(null), "crop.png");
        CropFragment fragment = open(destination);
        Activity activity = fragment.requireActivity();
        // Adapter position 1 gives a square frame; the expected crop is the centred 100 x 100
        // block, whose left edge is (200 - 100) / 2 = 50.
        fragment.getBinding().recyclerViewAspectRatios.findViewHolderForAdapterPosition(1).itemView.performClick();
        fragment.getBinding().textViewApply.performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.fromFile(destination), shadowOf(activity).getResultIntent().getData());
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(destination)) {
            cropped = BitmapFactory.decodeStream(in);
        }
        assertTrue(cropped.sameAs(Bitmap.createBitmap(source, 50, 0, 100, 100)));
    }

    @Test
    public void cancelAfterRecreationReturnsNoData() throws Exception {
        open(new File(context.getCacheDir(), "unused.png"));
        // recreate destroys the activity and builds a new one from saved state, so the fragment
        // must be looked up again.
        CroppyActivity activity = controller.recreate().get();
        CropFragment fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerCroppy);
        fragment.getBinding().textViewCancel.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void failedWriteReachesTheErrorNotTheResult() throws Exception {
        // The destination's parent is a file, so the write fails.
        CropFragment fragment = open(new File(sourceFile, "crop.png"));
        List<Throwable> errors = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // The failure is expected at this thread's uncaught-exception handler, so it is collected
        // instead of ending the test; the finally block restores the previous handler.
        thread.setUncaughtExceptionHandler((t, error) -> errors.add(error));
        try {
            fragment.getBinding().textViewApply.performClick();
            waitFor(() -> !errors.isEmpty());
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertTrue(errors.get(0) instanceof IOException);
        CroppyActivity activity = (CroppyActivity) fragment.requireActivity();
        // Gives no result data and no finish, so a failed write does not look like a finished
        // crop.
        assertNull(activity.viewModel.resultData.getValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dragMovesTheFrameAndACornerResizesItInRatio() throws Exception {
        CropFragment fragment = open(new File(context.getCacheDir(), "unused.png"));
        CropView view = fragment.getBinding().cropView;
        List<RectF> frames = new ArrayList<>();
        Function1 listener = view.cropRectListener;
        // Records every frame the view reports, in view coordinates, and still forwards it to the
        // original listener so the screen behaves as before.
        view.cropRectListener = frame -> {
            frames.add((RectF) frame);
            return listener.invoke(frame);
        };
        fragment.getBinding().recyclerViewAspectRatios.findViewHolderForAdapterPosition(1).itemView.performClick();
        RectF frame = frames.get(frames.size() - 1);
        // Dragging the centre to x = 0 pushes the frame past the left edge, where it stops; in
        // image coordinates the square then sits at 0, 0.
        drag(view, frame.centerX(), frame.centerY(), 0, frame.centerY());
        assertEquals(new RectF(0, 0, 100, 100), view.getCropSizeOriginal());

        frame = frames.get(frames.size() - 1);
        // Dragging the bottom-right corner to the frame's centre halves the width while the
        // top-left stays put, and the ratio forces the height to match, about 50 x 50 in image
        // pixels.
        drag(view, frame.right, frame.bottom, frame.centerX(), frame.bottom);
        RectF resized = view.getCropSizeOriginal();
        assertEquals(0, resized.left, 0.01);
        assertEquals(0, resized.top, 0.01);
        assertEquals(50, resized.width(), 1);
        assertEquals(resized.width(), resized.height(), 0.01);
        // The size label is updated through the looper, so queued work must run before the label
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Math.round(resized.width()) + " × " + Math.round(resized.height()),
                fragment.getBinding().textViewCropSize.getText().toString());
    }

    private static void drag(CropView view, float fromX, float fromY, float toX, float toY) {
        // A single move between down and up makes the view see one jump to the target.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
