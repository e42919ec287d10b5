package output;

import android.graphics.Bitmap;

import app.crop.CroppedBitmapData;
import app.reactive.CallbackEmitter;
import app.tasks.EmitterTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a cropped bitmap to a file: PNG for a .png name, otherwise JPEG, at full quality. */
public final class BitmapFileWriter implements EmitterTask {
    public final CroppedBitmapData bitmapData;
    public final File file;

    public BitmapFileWriter(CroppedBitmapData bitmapData, File file) {
        this.bitmapData = bitmapData;
        this.file = file;
    }

    @Override
    public void run(CallbackEmitter emitter) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = file.getName().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmapData.croppedBitmap.compress(format, 100, out)) {
                throw new IOException("Could not encode the crop into " + file);
            }
        }
        emitter.signalDone();
    }
}
