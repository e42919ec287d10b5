/*
 * Keeps the crop screen's state in a LiveData of CropFragmentViewState, and each change replaces
 * the whole object. The constructor seeds a free aspect ratio, a blue theme and no crop size.
 * updateCropRect swaps in a new crop size, and setCropRequest swaps in the request's theme.
 * setCropRequest also starts a Cropper load whose result flows through CropResultConsumer into
 * cropResult. The load's releasable joins the group that onCleared releases.
 */
package app.crop;

import android.app.Application;
import android.graphics.RectF;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zentador.livewallpapers.wicked.R;

import kotlin.jvm.internal.Intrinsics;

import app.aspect.AspectRatio;
import app.release.ReleasableGroup;
import app.size.CropSize;
import app.source.Cropper;
import app.state.CropFragmentViewState;

import croppy.CropRequest;
import croppy.CropTheme;

/*
this class holds the state of the crop view and its crop result
 */

public final class CropViewModel extends AndroidViewModel {

    public final Application application;

    public final ReleasableGroup disposables;
    /**
     * Non-null once a request has been taken, which blocks a second load.
     */
    public Cropper _cropper;



    public final MutableLiveData cropState;

    //view data
    public final MutableLiveData cropResult;

    public CropViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
		this.application = app;
		disposables = new ReleasableGroup(0);
        cropState = new MutableLiveData();

        //initial aspect ratio value
        AspectRatio aspectRatio = AspectRatio.ASPECT_FREE;

        //initial color source
        CropTheme colorSource = new CropTheme(R.color.blue);

        //assigning the state values
        CropFragmentViewState initialState = new CropFragmentViewState(colorSource, aspectRatio, null);
        cropState.setValue(initialState);

        cropResult = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
		// Checking released first keeps repeated calls to onCleared harmless.
		if (!this.disposables.released) {
			this.disposables.release();
		}
	}

    public final void updateCropRect(RectF cropRect) {
        Intrinsics.checkNotNullParameter(cropRect, "cropRect");
        MutableLiveData state = this.cropState;
        Object value = state.getValue();

        CropFragmentViewState current = (CropFragmentViewState)value;
        CropFragmentViewState updated = null;
        if (current != null) {
            // Only the rect's size is kept, not its position: a rect from (10, 20) to (310, 220)
            // gives CropSize(300, 200).
            CropSize cropSize = new CropSize(cropRect.width(), cropRect.height());
            AspectRatio aspectRatio = current.aspectRatio;
            CropTheme colorSource = current.colorSource;
            updated = new CropFragmentViewState(colorSource, aspectRatio, cropSize);
        }

        // With no current state, null is stored.
        state.setValue(updated);
    }

    /** Takes the request's theme into the state and starts loading its image, once per model. */
    public final void setCropRequest(CropRequest request) {
        if (_cropper != null) {
            return;
        }
        // Expects a state to be present, which the constructor's seed provides.
        CropFragmentViewState state = (CropFragmentViewState) cropState.getValue();
        cropState.setValue(new CropFragmentViewState(request.theme, state.aspectRatio, state.cropSize));
        // Assigned before loading so that a repeat call returns at the early check.
        _cropper = new Cropper(application, request.sourceUri);
        disposables.add(_cropper.load(new CropResultConsumer(this)));
    }
}
