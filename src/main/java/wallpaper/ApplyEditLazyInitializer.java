/*
 * Supplies one of three lazily created values for ApplyEditActivity, chosen by mode: the inflated
 * binding for activity_edit_apply, the wallpaper_uri extra from the launching intent, or a new
 * WallpaperApplier for the activity. Each invoke builds a fresh value and returns it as Object, so
 * the caller casts it.
 */
package wallpaper;

import android.view.LayoutInflater;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.ApplyEditActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.AbstractPreviewBinding;

public final class ApplyEditLazyInitializer extends Lambda implements Function0 {
    public final int mode;
    public final ApplyEditActivity activity;

    public ApplyEditLazyInitializer(ApplyEditActivity applyEditActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = applyEditActivity;
    }

    @Override
    public final Object invoke() {
        int currentMode = mode;
        ApplyEditActivity applyEditActivity = activity;
        switch (currentMode) {
            case 0:
                LayoutInflater layoutInflater = applyEditActivity.getLayoutInflater();
                // Inflated with a null parent and attachToParent false, so the root stays detached
                // until the caller sets it as content.
                return (AbstractPreviewBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_edit_apply, null, false);
            case 1:
                // getStringExtra returns null when the intent has no wallpaper_uri extra.
                return applyEditActivity.getIntent().getStringExtra("wallpaper_uri");
            default:
                return new WallpaperApplier(applyEditActivity);
        }
    }
}
