/*
 * Supplies one of three lazily created values for LiveWallpaperActivity, chosen by mode: the
 * inflated binding for activity_live_wallpaper, the activity itself, or the wallpaper_position
 * extra from the launching intent. Results come back as Object for the caller to cast.
 */
package wallpaper;

import android.view.LayoutInflater;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.LiveWallpaperActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.AbstractPreviewAlternateBinding;

public final class LiveWallpaperLazyInitializer extends Lambda implements Function0 {
    public final int mode;
    public final LiveWallpaperActivity activity;

    public LiveWallpaperLazyInitializer(LiveWallpaperActivity liveWallpaperActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = liveWallpaperActivity;
    }

    @Override
    public final Object invoke() {
        int currentMode = mode;
        LiveWallpaperActivity liveWallpaperActivity = activity;
        switch (currentMode) {
            case 0:
                LayoutInflater layoutInflater = liveWallpaperActivity.getLayoutInflater();
                // Inflated with a null parent and attachToParent false, so the root stays detached
                // until the caller sets it as content.
                return (AbstractPreviewAlternateBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_live_wallpaper, null, false);
            case 1:
                // Returns the same activity instance, typed as Object, with nothing created.
                return liveWallpaperActivity;
            default:
                // A missing wallpaper_position extra yields 0, boxed because invoke returns
                // Object.
                return Integer.valueOf(liveWallpaperActivity.getIntent().getIntExtra("wallpaper_position", 0));
        }
    }
}
