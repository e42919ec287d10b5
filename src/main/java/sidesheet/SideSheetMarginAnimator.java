/*
 * Drives one margin from its starting value down to zero while a ValueAnimator runs, writing into
 * the stored MarginLayoutParams and asking the stored view for a new layout on each frame.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Animates the margin on the sheet's anchored side. The edge is read from sheet.sheetEdge on every frame,
 * so a change of edge switches between leftMargin and rightMargin mid-animation.
 */
public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheet;
    public final ViewGroup.MarginLayoutParams params;
    public final int position;
    public final View view;

    public SideSheetMarginAnimator(SideSheetBehavior sheet, ViewGroup.MarginLayoutParams params, int position, View view) {
        this.sheet = sheet;
        this.params = params;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SideSheetEdge sideSheetEdge = sheet.sheetEdge;
        // Interpolates from position to 0 by the animated fraction: position 200 at fraction 0.25
        // gives 150, and fraction 1 always gives 0.
        int margin = AnimationUtils.lerp(position, 0, valueAnimator.getAnimatedFraction());
        int edgeMode = sideSheetEdge.mode;
        ViewGroup.MarginLayoutParams marginLayoutParams = params;
        switch (edgeMode) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                break;
            default:
                marginLayoutParams.rightMargin = margin;
                break;
        }
        // Setting a margin field does not lay anything out by itself; requestLayout schedules the
        // pass that applies the new value.
        view.requestLayout();
    }
}
