/*
 * Computes the positions, slide offsets and release tests that the side sheet's drag code needs,
 * branching on mode in every method so one class serves both the left and the right edge. All
 * geometry is read from the shared SideSheetBehavior fields childWidth, innerMargin, parentWidth
 * and parentInnerEdge at each call, so nothing is cached and a layout change takes effect on the
 * next call. SideSheetDragCallback clamps drags with the expanded and hidden positions and picks
 * between states 3 and 5 with isHidingVelocity, isReleasedBeyondThreshold, isHorizontalFling and
 * isCloserToHidden.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import delegate.SheetDelegate;

public final class SideSheetEdge extends SheetDelegate {
    // 0 for a sheet anchored to the left edge, otherwise the right edge.
    public final int mode;
    public final SideSheetBehavior sheet;

    public SideSheetEdge(SideSheetBehavior sheet, int mode) {
        super();
        this.mode = mode;
        this.sheet = sheet;
    }

    /**
     * Returns the margin on the anchored side: leftMargin when mode is 0, rightMargin otherwise.
     */
    public final int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Maps a position linearly so the hidden position gives 0 and the expanded position gives 1.
     * On the right edge with parentWidth 1000, childWidth 300 and innerMargin 0, hidden is 1000
     * and expanded is 700, so position 850 gives 150 / 300 = 0.5. If the two positions are equal,
     * the float division yields NaN or infinity instead of throwing.
     */
    public final float getSlideOffset(int position) {
        switch (mode) {
            case 0:
                float hiddenPosition = getHiddenPosition();
                return (position - hiddenPosition) / (getExpandedPosition() - hiddenPosition);
            default:
                float hiddenPosition2 = getHiddenPosition();
                return (hiddenPosition2 - position) / (hiddenPosition2 - getExpandedPosition());
        }
    }

    /**
     * Reads the same field as getMarginStart for each mode: leftMargin on the left edge,
     * rightMargin otherwise.
     */
    public final int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Both branches clamp at 0 with Math.max, so the result is never negative. On the left edge,
     * parentInnerEdge 0 and innerMargin 16 give 16. On the right edge, parentWidth 1080,
     * childWidth 300 and innerMargin 16 give 764, and a sheet wider than its parent gives 0.
     */
    public final int getExpandedPosition() {
        int currentMode = mode;
        SideSheetBehavior sideSheetBehavior = sheet;
        switch (currentMode) {
            case 0:
                return Math.max(0, sideSheetBehavior.parentInnerEdge + sideSheetBehavior.innerMargin);
            default:
                // On the right edge the expanded position is derived from the hidden position, so
                // it moves whenever parentWidth changes.
                return Math.max(0, getHiddenPosition() - sideSheetBehavior.childWidth - sideSheetBehavior.innerMargin);
        }
    }

    /**
     * On the left edge the sheet is hidden a full childWidth plus innerMargin left of zero, so
     * childWidth 300 and innerMargin 16 give -316. On the right edge it starts at parentWidth,
     * just past the parent's right side.
     */
    public final int getHiddenPosition() {
        int currentMode = mode;
        SideSheetBehavior sideSheetBehavior = sheet;
        switch (currentMode) {
            case 0:
                return -sideSheetBehavior.childWidth - sideSheetBehavior.innerMargin;
            default:
                return sideSheetBehavior.parentWidth;
        }
    }

    /**
     * The returned edge is pushed outward by sheet.innerMargin on both edges.
     */
    public final int getOuterEdge(View view) {
        int currentMode = mode;
        SideSheetBehavior sideSheetBehavior = sheet;
        switch (currentMode) {
            case 0:
                return view.getRight() + sideSheetBehavior.innerMargin;
            default:
                return view.getLeft() - sideSheetBehavior.innerMargin;
        }
    }

    /**
     * Returns the coordinator's coordinate on the same side the sheet is anchored to.
     */
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (mode) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    /**
     * True only for a strictly positive velocityX on the left edge or a strictly negative one on
     * the right edge, so zero gives false on both. The drag callback settles to state 3 whenever
     * this holds.
     */
    public final boolean isHidingVelocity(float velocityX) {
        int currentMode = mode;
        boolean result = true;
        switch (currentMode) {
            case 0:
                return velocityX > 0.0f;
            default:
                if (!(velocityX < 0.0f)) {
                    result = false;
                }
                return result;
        }
    }

    /**
     * On the left edge, compares the sheet's right side with half the span between expanded and
     * hidden: 0 and -316 give 158, so a right side at 100 returns true. On the right edge,
     * compares the left side with the midpoint of hidden and expanded: 1080 and 764 give 922, so
     * left 950 returns true and left 922 returns false. Integer division truncates either
     * threshold.
     */
    public final boolean isCloserToHidden(View view) {
        int currentMode = mode;
        boolean result = true;
        switch (currentMode) {
            case 0:
                if (view.getRight() >= (getExpandedPosition() - getHiddenPosition()) / 2) {
                    result = false;
                }
                return result;
            default:
                if (view.getLeft() <= (getHiddenPosition() + getExpandedPosition()) / 2) {
                    result = false;
                }
                return result;
        }
    }

    /**
     * Both edges apply the same test: the horizontal speed must beat the vertical speed and also
     * exceed 500, so velocityX -600 with velocityY 100 counts, while 400 with 0 does not.
     */
    public final boolean isHorizontalFling(float velocityX, float velocityY) {
        int currentMode = mode;
        boolean result = true;
        switch (currentMode) {
            case 0:
                if (!(Math.abs(velocityX) > Math.abs(velocityY)) || !(Math.abs(velocityX) > 500)) {
                    result = false;
                }
                return result;
            default:
                if (!(Math.abs(velocityX) > Math.abs(velocityY)) || !(Math.abs(velocityX) > 500)) {
                    result = false;
                }
                return result;
        }
    }

    /**
     * Projects the release position by velocityX times sheet.hideFriction and compares its magnitude against
     * 0.5.
     */
    public final boolean isReleasedBeyondThreshold(View view, float velocityX) {
        int currentMode = mode;
        boolean result = true;
        SideSheetBehavior sideSheetBehavior = sheet;
        switch (currentMode) {
            case 0:
                float left = view.getLeft();
                if (!(Math.abs(velocityX * sideSheetBehavior.hideFriction + left) > 0.5f)) {
                    result = false;
                }
                return result;
            default:
                float right = view.getRight();
                if (!(Math.abs(velocityX * sideSheetBehavior.hideFriction + right) > 0.5f)) {
                    result = false;
                }
                return result;
        }
    }
}
