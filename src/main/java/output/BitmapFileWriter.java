/*
 * An emitter task that writes the crop's bitmap to a file and signals done once the stream is
 * closed.
 */
package output;

import android.graphics.Bitmap;

import app.crop.CroppedBitmapData;
import app.reactive.CallbackEmitter;
import app.tasks.EmitterTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a cropped bitmap to a file as PNG at full quality. */
public final class BitmapFileWriter implements EmitterTask {
    public final CroppedBitmapData bitmapData;
    public final File file;

    public BitmapFileWriter(CroppedBitmapData bitmapData, File file) {
        this.bitmapData = bitmapData;
        this.file = file;
    }

    @Override
    public void run(CallbackEmitter emitter) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmapData.croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reached only after the file is closed; an IOException from opening or closing the file
        // skips this and propagates to run's caller.
        emitter.signalDone();
    }
}
