package croppy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.release.ReleasableGroup;

/** The crop screen's model: the pending saves, and the Uri of the saved crop once it is written. */
public class CroppyViewModel extends AndroidViewModel {
    public final Application app;
    public final ReleasableGroup disposables = new ReleasableGroup(0);
    public final MutableLiveData resultData = new MutableLiveData();

    public CroppyViewModel(Application app) {
        super(app);
        this.app = app;
    }

    @Override
    protected void onCleared() {
        // Releases every pending save when the model is cleared, so none outlives the screen that
        // started it.
        disposables.release();
    }
}
