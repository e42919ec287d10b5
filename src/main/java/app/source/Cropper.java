package app.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.receiver.ValueReceiver;
import app.release.Releasable;
import app.tasks.CropResult;

import com.google.android.gms.internal.ads.yc1;

import java.io.IOException;
import java.io.InputStream;

import mainthread.MainThreadSchedulers;
import workers.WorkerSchedulers;

/** Loads the image to crop from its Uri, off the main thread. */
public final class Cropper {
    public final Context context;
    public final Uri sourceUri;

    public Cropper(Context context, Uri sourceUri) {
        this.context = context;
        this.sourceUri = sourceUri;
    }

    /**
     * Decodes the image in the background and hands it, as a CropResult, to the receiver on the main
     * thread. An image that cannot be read is reported to yc1.B and not handed on.
     */
    public Releasable load(ValueReceiver receiver) {
        // The handle cancels the load only while it has not yet started.
        return WorkerSchedulers.BACKGROUND.schedule(() -> {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(sourceUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException error) {
                // Only IO failures are caught; a missing Uri throws FileNotFoundException, which
                // is one.
                yc1.B(error);
                return;
            }
            // The value is handed over on the main thread, not the worker.
            MainThreadSchedulers.MAIN.schedule(() -> receiver.receive(new CropResult(bitmap)));
        });
    }
}
