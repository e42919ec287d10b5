/*
 * Checks the menu popup. Clicking a row runs that item's listener, dismisses the popup, clears the
 * helper's popup field and calls the dismiss listener once. A header title shifts the rows down by
 * one. It also checks that width measuring is capped at its limit and that icon detection ignores
 * hidden items.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicked = new ArrayList<>();

    private MenuModel threeItems(MenuModel menu) {
        for (String title : new String[] {"One", "Two", "Three"}) {
            // Each listener records the item's title; List.add returns true, so the click counts
            // as handled.
            menu.add(title).setOnMenuItemClickListener(item -> clicked.add(item.getTitle().toString()));
        }
        return menu;
    }

    @Test
    public void showsPopupRunsClickedItemAndClearsOnDismiss() {
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, 100, 50);
        activity.setContentView(root);
        // Runs the pending layout so the anchor has its size before the popup is shown against it.
        shadowOf(Looper.getMainLooper()).idle();
        MenuPopupHelper helper = new MenuPopupHelper(activity, threeItems(new MenuModel(activity)), anchor, false);
        int[] dismissals = {0};
        helper.onDismissListener = () -> dismissals[0]++;

        helper.showAt(10, 20, true, false);
        assertTrue(helper.isShowing());
        // Without a header, row 1 is the second item, Two.
        helper.popup.getListView().performItemClick(null, 1, 1);
        assertEquals(List.of("Two"), clicked);
        assertNull(helper.popup);
        assertFalse(helper.isShowing());
        assertEquals(1, dismissals[0]);

        // A header title row comes first, so row 1 is the first item.
        MenuModel titled = threeItems(new MenuModel(activity) {
            {
                setHeaderTitleInt("Pick");
            }
        });
        MenuPopupHelper titledHelper = new MenuPopupHelper(activity, titled, anchor, false);
        titledHelper.showAt(0, 0, false, true);
        titledHelper.popup.getListView().performItemClick(null, 1, 0);
        // The clicks accumulate, so Two from the first popup comes before One.
        assertEquals(List.of("Two", "One"), clicked);
        assertNull(titledHelper.popup);
    }

    @Test
    public void measuresWidthAndFindsVisibleIcons() {
        MenuModel menu = threeItems(new MenuModel(activity));
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With a limit far above the content, the natural width comes back.
        int natural = MenuPopup.measureContentWidth(new MenuListAdapter(menu, inflater, false), activity, 10000);
        assertTrue(natural > 0 && natural < 10000);
        // A limit one below the natural width is returned as is, so the result is capped at the
        // limit.
        assertEquals(natural - 1, MenuPopup.measureContentWidth(new MenuListAdapter(menu, inflater, false), activity, natural - 1));
        // An empty menu measures zero.
        assertEquals(0, MenuPopup.measureContentWidth(new MenuListAdapter(new MenuModel(activity), inflater, false), activity, 100));

        // The icon is on a hidden item, so it does not count as visible.
        MenuItem hidden = menu.getItem(2).setIcon(new ColorDrawable()).setVisible(false);
        assertFalse(MenuPopup.hasVisibleIcon(menu));
        hidden.setVisible(true);
        assertTrue(MenuPopup.hasVisibleIcon(menu));
    }
}
