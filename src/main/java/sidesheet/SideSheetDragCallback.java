package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import app.util.Unreachable;

/**
 * Drag callback that keeps the sheet moving horizontally only and picks the settle state on
 * release.
 */
public final class SideSheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior sheet;

    public SideSheetDragCallback(SideSheetBehavior sheet) {
        super();
        this.sheet = sheet;
    }

    /**
     * Bounds are re-read from sheet.sheetEdge on every call. On the left edge they are -childWidth
     * and innerMargin. On the right edge they are the expanded position and parentWidth.
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int position, int dx) {
        SideSheetBehavior sheet = this.sheet;
        int expandedPosition;
        int hiddenPosition;
        SideSheetEdge sideSheetEdge = sheet.sheetEdge;
        switch (sideSheetEdge.mode) {
            case 0:
                expandedPosition = -sideSheetEdge.sheet.childWidth;
                break;
            default:
                expandedPosition = sideSheetEdge.getExpandedPosition();
                break;
        }
        SideSheetEdge sideSheetEdge2 = sheet.sheetEdge;
        switch (sideSheetEdge2.mode) {
            case 0:
                hiddenPosition = sideSheetEdge2.sheet.innerMargin;
                break;
            default:
                hiddenPosition = sideSheetEdge2.sheet.parentWidth;
                break;
        }
        return MathUtils.clamp(position, expandedPosition, hiddenPosition);
    }

    /**
     * Returning the current top pins the view vertically, so a vertical drag never moves it.
     */
    @Override
    public final int clampViewPositionVertical(View view, int position, int dy) {
        return view.getTop();
    }

    /**
     * The range is childWidth plus innerMargin, the same span that getHiddenPosition subtracts for
     * the left edge.
     */
    @Override
    public final int getViewHorizontalDragRange(View view) {
        SideSheetBehavior sideSheetBehavior = sheet;
        return sideSheetBehavior.childWidth + sideSheetBehavior.innerMargin;
    }

    @Override
    public final void onViewDragStateChanged(int dragState) {
        // Only drag state 1 is acted on, and only while sheet.draggable is set.
        if (dragState == 1) {
            SideSheetBehavior sideSheetBehavior = sheet;
            if (sideSheetBehavior.draggable) {
                sideSheetBehavior.setStateInternal(1);
            }
        }
    }

    /**
     * Keeps a sibling view's margin in step with the sheet. The sibling is held through a
     * Reference, so an absent or cleared reference skips the update. Margins change only while
     * left <= parentWidth. On the right edge, parentWidth 1080 and left 780 give rightMargin 300.
     */
    @Override
    public final void onViewPositionChanged(View view, int positionX, int positionY, int dx,
            int dy) {
        View siblingView;
        SideSheetBehavior sideSheetBehavior = sheet;
        Reference<View> reference = sideSheetBehavior.coplanarSiblingViewRef;
        if (reference != null) {
            siblingView = reference.get();
        } else {
            siblingView = null;
        }
        if (siblingView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();
            if (marginLayoutParams != null) {
                SideSheetEdge sideSheetEdge = sideSheetBehavior.sheetEdge;
                int left = view.getLeft();
                int right = view.getRight();
                switch (sideSheetEdge.mode) {
                    case 0:
                        if (left <= sideSheetEdge.sheet.parentWidth) {
                            marginLayoutParams.leftMargin = right;
                            break;
                        }
                        break;
                    default:
                        int limit = sideSheetEdge.sheet.parentWidth;
                        if (left <= limit) {
                            marginLayoutParams.rightMargin = limit - left;
                            break;
                        }
                        break;
                }
                siblingView.setLayoutParams(marginLayoutParams);
            }
        }
        // The slide offset is computed only when at least one callback is registered.
        Set callbacks = sideSheetBehavior.callbacks;
        if (!callbacks.isEmpty()) {
            sideSheetBehavior.sheetEdge.getSlideOffset(positionX);
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                Unreachable.reached(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Chooses state 3 or 5 and hands it to startSettling(). When velocity is zero or mostly
     * vertical, the nearer position wins. For example, expanded 700, hidden 1000 and left 820 give
     * 120 against 180, so state 3. Ties go to 5.
     */
    @Override
    public final void onViewReleased(View view, float velocityX, float velocityY) {
        int targetState;
        SideSheetBehavior sideSheetBehavior = sheet;
        if (sideSheetBehavior.sheetEdge.isHidingVelocity(velocityX)) {
            targetState = 3;
        } else if (sideSheetBehavior.sheetEdge.isReleasedBeyondThreshold(view, velocityX)) {
            if (!sideSheetBehavior.sheetEdge.isHorizontalFling(velocityX, velocityY) && !sideSheetBehavior.sheetEdge.isCloserToHidden(view)) {
                targetState = 3;
            } else {
                targetState = 5;
            }
        } else if (velocityX == 0.0f || !(Math.abs(velocityX) > Math.abs(velocityY))) {
            int left = view.getLeft();
            if (Math.abs(left - sideSheetBehavior.sheetEdge.getExpandedPosition()) < Math.abs(left - sideSheetBehavior.sheetEdge.getHiddenPosition())) {
                targetState = 3;
            } else {
                targetState = 5;
            }
        } else {
            targetState = 5;
        }
        sideSheetBehavior.startSettling(targetState, view, true);
    }

    /**
     * Capture is refused while the state is 1, and for any view other than the one held by
     * viewRef. A cleared
     * reference also refuses.
     */
    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        SideSheetBehavior sideSheetBehavior = sheet;
        if (sideSheetBehavior.state == 1) {
            return false;
        }
        Reference<View> reference = sideSheetBehavior.viewRef;
        if (reference == null || reference.get() != view) {
            return false;
        }
        return true;
    }
}
