package app.compat;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Shared helpers: a lock object, the key of a coroutine exception handler, a view-model factory. */
public final class CompatUtils {
    public static final CoroutineContext.Key HANDLER_KEY = CoroutineExceptionHandler.Key;

    public final Object lock;

    public CompatUtils(Object lock) {
        this.lock = lock != null ? lock : this;
    }

    public static ViewModelProvider.AndroidViewModelFactory getViewModelFactory(Application application) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }
}
