/*
 * Supplies one of three lazily created values for EditActivity, chosen by mode: the inflated
 * binding for activity_edit, a finish of the activity, or the wallpaper_position extra from the
 * launching intent. Each result is returned as Object, so the caller casts it.
 */
package wallpaper;

import android.view.LayoutInflater;

import com.zentador.livewallpapers.wicked.R;
import com.zentador.livewallpapers.wicked.presentation.ui.EditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.AbstractToolbarBinding;

public final class EditLazyInitializer extends Lambda implements Function0 {
    public final int mode;
    public final EditActivity activity;

    public EditLazyInitializer(EditActivity editActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = editActivity;
    }

    @Override
    public final Object invoke() {
        int currentMode = mode;
        EditActivity editActivity = activity;
        switch (currentMode) {
            case 0:
                LayoutInflater layoutInflater = editActivity.getLayoutInflater();
                // Inflated with a null parent and attachToParent false, so the root stays detached
                // until the caller sets it as content.
                return (AbstractToolbarBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_edit, null, false);
            case 1:
                // Creating this value closes the activity as a side effect. The returned
                // Unit.INSTANCE carries no data.
                editActivity.finish();
                return Unit.INSTANCE;
            default:
                // A missing wallpaper_position extra yields 0, boxed because invoke returns
                // Object.
                return Integer.valueOf(editActivity.getIntent().getIntExtra("wallpaper_position", 0));
        }
    }
}
