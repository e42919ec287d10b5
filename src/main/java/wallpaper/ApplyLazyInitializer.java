/*
 * Supplies one of three lazily created values for ApplyActivity, chosen by mode: the inflated
 * binding for activity_apply, the wallpaper_position extra from the launching intent, or a new
 * WallpaperApplier for the activity. Each invoke builds a fresh value returned as Object.
 */
package wallpaper;

import android.view.LayoutInflater;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.ApplyActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.AbstractPreviewEditBinding;

public final class ApplyLazyInitializer extends Lambda implements Function0 {
    public final int mode;
    public final ApplyActivity activity;

    public ApplyLazyInitializer(ApplyActivity applyActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = applyActivity;
    }

    @Override
    public final Object invoke() {
        int currentMode = mode;
        ApplyActivity applyActivity = activity;
        switch (currentMode) {
            case 0:
                LayoutInflater layoutInflater = applyActivity.getLayoutInflater();
                // Inflated with a null parent and attachToParent false, so the root stays detached
                // until the caller sets it as content.
                return (AbstractPreviewEditBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_apply, null, false);
            case 1:
                // A missing wallpaper_position extra yields 0, boxed because invoke returns
                // Object.
                return Integer.valueOf(applyActivity.getIntent().getIntExtra("wallpaper_position", 0));
            default:
                return new WallpaperApplier(applyActivity);
        }
    }
}
