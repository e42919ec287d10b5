package app.crop;

import android.app.Application;
import android.graphics.RectF;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.AndroidViewModel;

import com.zentador.livewallpapers.wicked.R;

import app.aspect.AspectRatio;
import app.release.ReleasableGroup;
import kotlin.jvm.internal.Intrinsics;
import app.size.CropSize;
import croppy.CropTheme;
import app.source.Cropper;
import app.state.CropFragmentViewState;

import croppy.CropRequest;

/*
this class holds the state of the crop view and its crop result
 */

public final class CropViewModel extends AndroidViewModel {

    public final Application application;

    public final ReleasableGroup disposables;
    public Cropper _cropper;



    public final a0_2 cropState;

    //view data
    public final a0_2 cropResult;

    public CropViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
		this.application = app;
		disposables = new ReleasableGroup(0);
        cropState = new a0_2();

        //initial aspect ratio value
        AspectRatio aspectRatio = AspectRatio.ASPECT_FREE;

        //initial color source
        CropTheme colorSource = new CropTheme(R.color.blue);

        //assigning the state values
        CropFragmentViewState initialState = new CropFragmentViewState(colorSource, aspectRatio, null);
        // The crop size starts null and is filled in only when updateCropRect runs.
        cropState.f(initialState);

        cropResult = new a0_2();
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
        a0_2 state = this.cropState;
        Object value = state.e;
        // A value equal to a0_2.k is treated as null.
        if (value == a0_2.k) {
            value = null;
        }

        CropFragmentViewState current = (CropFragmentViewState)value;
        CropFragmentViewState updated = null;
        // Without a current state null is stored; otherwise only the crop size changes, e.g. a
        // rect 300 wide and 200 high gives CropSize(300, 200) with the old color and ratio.
        if (current != null) {
            CropSize cropSize = new CropSize(cropRect.width(), cropRect.height());
            AspectRatio aspectRatio = current.aspectRatio;
            CropTheme colorSource = current.colorSource;
            updated = new CropFragmentViewState(colorSource, aspectRatio, cropSize);
        }

        state.f(updated);
    }

    /** Takes the request's theme into the state and starts loading its image, once per model. */
    public final void setCropRequest(CropRequest request) {
        if (_cropper != null) {
            return;
        }
        CropFragmentViewState state = (CropFragmentViewState) cropState.getValue();
        cropState.f(new CropFragmentViewState(request.theme, state.aspectRatio, state.cropSize));
        _cropper = new Cropper(application, request.sourceUri);
        disposables.add(_cropper.load(new CropResultConsumer(this)));
    }
}
