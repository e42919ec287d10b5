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
    public SideSheetEdge a = new SideSheetEdge(this, 1);
    /** Whether the user may drag the sheet. */
    public boolean g = true;
    /** The state: 1 dragging, 2 settling, 3 expanded, 5 hidden. */
    public int h = 5;
    /** How far a release velocity carries the sheet when deciding to hide it. */
    public float k = 0.1f;
    /** Sheet width. */
    public int l;
    /** Parent width. */
    public int m;
    /** The parent's edge on the sheet's side. */
    public int n;
    /** The sheet's margin on its edge. */
    public int o;
    /** The sheet. */
    public WeakReference<View> p;
    /** A sibling whose margin follows the sheet. */
    public WeakReference<View> q;
    /** State callbacks. */
    public final Set<Object> v = new LinkedHashSet<>();

    private ViewDragHelper dragHelper;
    private int settleTarget;
    private final Runnable settleStep = this::continueSettling;

    /** Lays the sheet out at the position of its state, or where it was while dragging or settling. */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (p == null) {
            p = new WeakReference<>(child);
            dragHelper = ViewDragHelper.create(parent, new SideSheetDragCallback(this));
        }
        int outerEdge = a.getOuterEdge(child);
        parent.onLayoutChild(child, layoutDirection);
        l = child.getWidth();
        m = parent.getWidth();
        n = a.getParentEdge(parent);
        o = a.getMarginStart((ViewGroup.MarginLayoutParams) child.getLayoutParams());
        int offset = h == 3 ? a.getExpandedPosition() - child.getLeft()
                : h == 5 ? a.getHiddenPosition() - child.getLeft() : outerEdge - a.getOuterEdge(child);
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
        super.onRestoreInstanceState(parent, child, saved.superState);
        h = saved.state == 1 || saved.state == 2 ? 5 : saved.state;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return g && dragHelper != null && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (g && dragHelper != null) {
            dragHelper.processTouchEvent(event);
        }
        return g;
    }

    /** Moves the sheet to a state: it slides there once laid out, else the state is just taken. */
    public void x(int state) {
        View view = p == null ? null : p.get();
        if (view == null) {
            y(state);
        } else {
            z(state, view, false);
        }
    }

    public void y(int state) {
        h = state;
        updateActions();
    }

    /** Offers the sheet view expand while it is hidden and dismiss while it is expanded. */
    private void updateActions() {
        View view = p == null ? null : p.get();
        if (view == null) {
            return;
        }
        ViewCompat.removeAccessibilityAction(view, AccessibilityActionCompat.ACTION_EXPAND.getId());
        ViewCompat.removeAccessibilityAction(view, AccessibilityActionCompat.ACTION_DISMISS.getId());
        if (h == 5) {
            ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_EXPAND, null,
                    new SideSheetHideAction(this, 3));
        } else if (h == 3) {
            ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_DISMISS, null,
                    new SideSheetHideAction(this, 5));
        }
    }

    /**
     * Slides the view to the position of state 3 or 5, with the release velocity while a drag
     * ends, and takes the state when it arrives.
     */
    public void z(int state, View view, boolean released) {
        int left = state == 3 ? a.getExpandedPosition() : a.getHiddenPosition();
        boolean settling = false;
        if (dragHelper != null) {
            settling = released && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING
                    ? dragHelper.settleCapturedViewAt(left, view.getTop())
                    : dragHelper.smoothSlideViewTo(view, left, view.getTop());
        }
        if (settling) {
            settleTarget = state;
            y(2);
            ViewCompat.postOnAnimation(view, settleStep);
        } else {
            y(state);
        }
    }

    private void continueSettling() {
        View view = p.get();
        if (view != null && dragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, settleStep);
        } else {
            y(settleTarget);
        }
    }
}
