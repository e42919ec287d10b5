package cropper;

import android.net.Uri;

import croppy.CroppyViewModel;
import croppy.ManualCropRequest;

/**
 * Run once a crop is saved: publishes the saved file's Uri on the view model. Mode 0 takes it from
 * the ManualCropRequest's destination, mode 1 is handed the Uri itself.
 */
public final class CropResultObserver implements Runnable {
    public final CroppyViewModel viewModel;
    public final Object value;
    public final int mode;

    public CropResultObserver(CroppyViewModel viewModel, Object value, int mode) {
        this.viewModel = viewModel;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 0 is treated like 1, and value must then be a Uri.
        Uri uri = mode == 0 ? ((ManualCropRequest) value).destinationUri : (Uri) value;
        // Every run publishes, even when the Uri equals the last one.
        viewModel.resultData.setValue(uri);
    }
}
