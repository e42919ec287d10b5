package com.google.android.material.sidesheet;

import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import sidesheet.SideSheetDragCallback;
import sidesheet.SideSheetEdge;
import sidesheet.SideSheetHideAction;
import sidesheet.SideSheetSavedState;

/**
 * Stands for Material's SideSheetBehavior (Material 1.8 and later; the served 1.6.0 has no side
 * sheets), with the members the app's sidesheet classes use: it lays the sheet out at the edge
 * for its state, lets a ViewDragHelper drag it, and settles it to expanded (3) or hidden (5),
 * passing through dragging (1) and settling (2). It saves its state and offers the sheet view
 * expand and dismiss accessibility actions.
 */
public class SideSheetBehavior extends CoordinatorLayout.Behavior<View> {
    /** Edge geometry; the right edge unless replaced. */
    public SideSheetEdge sheetEdge = new SideSheetEdge(this, 1);
    /** Whether the user may drag the sheet. */
    public boolean draggable = true;
    /** The state: 1 dragging, 2 settling, 3 expanded, 5 hidden. */
    public int state = 5;
    /** How far a release velocity carries the sheet when deciding to hide it. */
    public float hideFriction = 0.1f;
    /** Sheet width. */
    public int childWidth;
    /** Parent width. */
    public int parentWidth;
    /** The parent's edge on the sheet's side. */
    public int parentInnerEdge;
    /** The sheet's margin on its edge. */
    public int innerMargin;
    /** The sheet. */
    public WeakReference<View> viewRef;
    /** A sibling whose margin follows the sheet. */
    public WeakReference<View> coplanarSiblingViewRef;
    /** State callbacks. */
    public final Set<Object> callbacks = new LinkedHashSet<>();

    private ViewDragHelper dragHelper;
    private int settleTarget;
    private final Runnable settleStep = this::continueSettling;

    /** Lays the sheet out at the position of its state, or where it was while dragging or settling. */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
            dragHelper = ViewDragHelper.create(parent, new SideSheetDragCallback(this));
        }
        int outerEdge = sheetEdge.getOuterEdge(child);
        parent.onLayoutChild(child, layoutDirection);
        childWidth = child.getWidth();
        parentWidth = parent.getWidth();
        parentInnerEdge = sheetEdge.getParentEdge(parent);
        innerMargin = sheetEdge.getMarginStart((ViewGroup.MarginLayoutParams) child.getLayoutParams());
        int offset = state == 3 ? sheetEdge.getExpandedPosition() - child.getLeft()
                : state == 5 ? sheetEdge.getHiddenPosition() - child.getLeft()
                : outerEdge - sheetEdge.getOuterEdge(child);
        ViewCompat.offsetLeftAndRight(child, offset);
        updateActions();
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return new SideSheetSavedState((AbsSavedState) super.onSaveInstanceState(parent, child), this);
    }

    /** Takes the saved state back; a dragging or settling sheet comes back hidden. */
    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
        SideSheetSavedState saved = (SideSheetSavedState) state;
        super.onRestoreInstanceState(parent, child, saved.getSuperState());
        this.state = saved.state == 1 || saved.state == 2 ? 5 : saved.state;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return draggable && dragHelper != null && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (draggable && dragHelper != null) {
            dragHelper.processTouchEvent(event);
        }
        return draggable;
    }

    /** Moves the sheet to a state: it slides there once laid out, else the state is just taken. */
    public void setState(int state) {
        // States 1 and 2 are taken as given here, where Material throws IllegalArgumentException
        // for them.
        View view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            setStateInternal(state);
        } else {
            startSettling(state, view, false);
        }
    }

    public void setStateInternal(int state) {
        // Unlike Material, the callbacks are never told of the new state, and setting the current
        // state again is not skipped.
        this.state = state;
        updateActions();
    }

    /** Offers the sheet view expand while it is hidden and dismiss while it is expanded. */
    private void updateActions() {
        View view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            return;
        }
        ViewCompat.removeAccessibilityAction(view, AccessibilityActionCompat.ACTION_EXPAND.getId());
        ViewCompat.removeAccessibilityAction(view, AccessibilityActionCompat.ACTION_DISMISS.getId());
        if (state == 5) {
            ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_EXPAND, null,
                    new SideSheetHideAction(this, 3));
        } else if (state == 3) {
            ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_DISMISS, null,
                    new SideSheetHideAction(this, 5));
        }
    }

    /**
     * Slides the view to the position of state 3 or 5, with the release velocity while a drag
     * ends, and takes the state when it arrives.
     */
    public void startSettling(int state, View view, boolean released) {
        int left = state == 3 ? sheetEdge.getExpandedPosition() : sheetEdge.getHiddenPosition();
        boolean settling = false;
        if (dragHelper != null) {
            settling = released && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING
                    ? dragHelper.settleCapturedViewAt(left, view.getTop())
                    : dragHelper.smoothSlideViewTo(view, left, view.getTop());
        }
        if (settling) {
            settleTarget = state;
            setStateInternal(2);
            ViewCompat.postOnAnimation(view, settleStep);
        } else {
            setStateInternal(state);
        }
    }

    private void continueSettling() {
        View view = viewRef.get();
        if (view != null && dragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, settleStep);
        } else {
            // Material takes the target only while the state is still 2; here a state set
            // meanwhile is overwritten.
            setStateInternal(settleTarget);
        }
    }
}
