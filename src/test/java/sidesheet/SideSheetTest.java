/*
 * Exercises SideSheetBehavior on a 200-wide sheet at the right edge of a CoordinatorLayout, whose
 * full-size sibling is linked as the coplanar view. The first test walks one sheet through drag
 * clamping, a slow release, a saved-state round trip, accessibility dismiss and expand, and a
 * fling, letting the looper settle after each move and checking the state and left edge. The
 * second test drives SideSheetMarginAnimator with a bare ValueAnimator to check how it scales the
 * margin. States appear as raw numbers: 2 right after a release, 3 when at rest expanded and 5
 * when at rest hidden.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {

    private static void settle() {
        // Two seconds of looper time let layout, settle animations and margin updates finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void dragClampsAndReleaseSettlesSavingState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View sibling = new View(activity);
        // Full-size sibling whose right margin the behaviour moves along with the sheet.
        parent.addView(sibling, new CoordinatorLayout.LayoutParams(-1, -1));
        View sheet = new View(activity);
        SideSheetBehavior behavior = new SideSheetBehavior();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, -1);
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        // Linked before layout so the behaviour moves this sibling's margin.
        behavior.coplanarSiblingViewRef = new WeakReference<>(sibling);
        activity.setContentView(parent);
        settle();
        // After the first layout the sheet starts hidden: its left edge equals the parent's width.
        int hidden = parent.getWidth();
        // When fully shown, the sheet's left edge sits one sheet width in from the right.
        int expanded = hidden - 200;
        assertEquals(hidden, sheet.getLeft());

        SideSheetDragCallback callback = new SideSheetDragCallback(behavior);
        // Left drags stop at the expanded edge and right drags at the hidden edge, while anything
        // between passes through; were the parent 480 wide, -50 would give 280 and 530 would give
        // 480.
        assertEquals(expanded, callback.clampViewPositionHorizontal(sheet, -50, 0));
        assertEquals(hidden, callback.clampViewPositionHorizontal(sheet, hidden + 50, 0));
        assertEquals(expanded + 10, callback.clampViewPositionHorizontal(sheet, expanded + 10, 0));

        // A slow release near the expanded position settles there, the sibling's margin following.
        ViewCompat.offsetLeftAndRight(sheet, expanded + 30 - sheet.getLeft());
        // The sheet sits 30 px past expanded with zero velocity, so the release picks the nearer
        // resting edge, expanded, and starts settling.
        callback.onViewReleased(sheet, 0f, 0f);
        // The state is 2 right after the release, before any animation frame runs.
        assertEquals(2, behavior.state);
        settle();
        assertEquals(3, behavior.state);
        assertEquals(expanded, sheet.getLeft());
        // The sibling's right margin ends equal to the sheet's 200 width, so it sits beside the
        // expanded sheet instead of under it.
        assertEquals(200, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);

        // Saved and restored into a new behaviour, the sheet comes back expanded.
        Parcel parcel = Parcel.obtain();
        behavior.onSaveInstanceState(parent, sheet).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first byte written.
        parcel.setDataPosition(0);
        SideSheetBehavior restored = new SideSheetBehavior();
        // A fresh behaviour takes its state only from the parcel.
        restored.onRestoreInstanceState(parent, sheet, SideSheetSavedState.CREATOR.createFromParcel(parcel));
        // Recycled once the state has been read out.
        parcel.recycle();
        assertEquals(3, restored.state);

        // The dismiss action hides it, and then it offers expand.
        assertTrue(sheet.performAccessibilityAction(AccessibilityActionCompat.ACTION_DISMISS.getId(), null));
        settle();
        assertEquals(5, behavior.state);
        assertEquals(hidden, sheet.getLeft());
        // Once the sheet is hidden, expand is handled and brings it back.
        assertTrue(sheet.performAccessibilityAction(AccessibilityActionCompat.ACTION_EXPAND.getId(), null));
        settle();
        assertEquals(expanded, sheet.getLeft());

        // A fling toward the edge hides it.
        callback.onViewReleased(sheet, 2000f, 0f);
        settle();
        assertEquals(5, behavior.state);
        assertEquals(hidden, sheet.getLeft());
    }

    @Test
    public void marginAnimatorMovesAnchoredMarginToZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so the listener sees fractions exactly as
        // set.
        animator.setInterpolator(null);
        // With 300 as the margin to animate from, the listener sets rightMargin to 300 × (1 −
        // fraction).
        animator.addUpdateListener(new SideSheetMarginAnimator(new SideSheetBehavior(), params, 300, view));
        animator.setCurrentFraction(0.25f);
        // 300 × (1 − 0.25) = 225.
        assertEquals(225, params.rightMargin);
        animator.setCurrentFraction(1f);
        assertEquals(0, params.rightMargin);
        // The left margin stays 0 while the right one animates.
        assertEquals(0, params.leftMargin);
    }
}
