package sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Forwards the stored position to the sheet through setState() and always reports the action as
 * handled.
 */
public final class SideSheetHideAction implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int position;

    public SideSheetHideAction(SideSheetBehavior sheet, int position) {
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        sheet.setState(position);
        return true;
    }
}
