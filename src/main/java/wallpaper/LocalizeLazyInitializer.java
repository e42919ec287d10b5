/*
 * Supplies one of two lazily created values for LocalizeActivity, chosen by mode at construction.
 * Each invoke creates a new object and returns it as Object, so the caller casts it to the adapter
 * or the binding.
 */
package wallpaper;

import android.view.LayoutInflater;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.LocalizeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.adapters.LanguageAdapter;
import app.ui.binding.AbstractLanguageListBinding;

import data.AppData;

/**
 * Mode 0 builds a LanguageAdapter over AppData.languages and the activity's languageClickListener. Any
 * other mode inflates activity_localize with no parent.
 */
public final class LocalizeLazyInitializer extends Lambda implements Function0 {
    public final int mode;
    public final LocalizeActivity activity;

    public LocalizeLazyInitializer(LocalizeActivity localizeActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = localizeActivity;
    }

    @Override
    public final Object invoke() {
        int currentMode = mode;
        LocalizeActivity localizeActivity = activity;
        switch (currentMode) {
            case 0:
                // The languageClickListener field is read at the moment invoke runs, so the
                // adapter gets whatever that field holds then.
                return new LanguageAdapter(localizeActivity, AppData.languages, localizeActivity.languageClickListener);
            default:
                LayoutInflater layoutInflater = localizeActivity.getLayoutInflater();
                // With a null parent and attachToParent false, the inflated root stays detached
                // until the caller sets it as content.
                return (AbstractLanguageListBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_localize, null, false);
        }
    }
}
