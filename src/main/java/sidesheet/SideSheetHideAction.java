package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewCommand;

/**
 * Forwards the stored position to the sheet through setState() and always reports the action as handled.
 */
public final class SideSheetHideAction implements ViewCommand {
    public final SideSheetBehavior sheet;
    public final int position;

    public SideSheetHideAction(SideSheetBehavior sheet, int position) {
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public final boolean perform(View view) {
        sheet.setState(position);
        return true;
    }
}
