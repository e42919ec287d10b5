/*
 * Checks the language screen end to end. A tap on a row marks it as picked and switches the app
 * locale so strings resolve in Spanish. The back image then restarts MainActivity in a new task
 * and finishes the language screen.
 */
package com.zentador.livewallpapers.wicked.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractLanguageListBinding;

import com.zentador.livewallpapers.wicked.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalizeActivityTest {
    @Test
    public void pickingALanguageHighlightsItSwitchesTheLocaleAndDoneOpensMainAfresh() {
        LocalizeActivity activity = Robolectric.buildActivity(LocalizeActivity.class).setup().get();
        // binding is read through getValue() and cast to the list binding to reach its views.
        AbstractLanguageListBinding binding = (AbstractLanguageListBinding) activity.binding.getValue();
        RecyclerView list = binding.languageList;
        // Idle first so the list has bound view holders to click.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idle again so the rows rebind with the new selection.
        shadowOf(Looper.getMainLooper()).idle();

        View first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clItemView);
        View second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clItemView);
        // The picked row gets a GradientDrawable background and the others a ColorDrawable, so the
        // background class tells them apart.
        assertTrue(second.getBackground() instanceof GradientDrawable);
        assertTrue(first.getBackground() instanceof ColorDrawable);
        // Row 1 is Spanish here; the locale of the activity's own resources changes, not only a
        // stored setting.
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // nav_wallpapers then resolves to the Spanish "Fondos".
        assertEquals("Fondos", activity.getString(R.string.nav_wallpapers));

        binding.backImage.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // New task plus clear task drops the old stack, so MainActivity starts afresh in the new
        // locale.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The language screen also finishes itself.
        assertTrue(activity.isFinishing());
    }
}
