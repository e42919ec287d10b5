/*
 * Base class for popup menus shown as a list: it supplies static helpers for measuring item width
 * and finding icons, and turns list item clicks into menu item actions. The presenter methods
 * defined here return 0 or false or do nothing; showing, anchoring, gravity, offsets and dismissal
 * come from the abstract setters in subclasses.
 */
package app.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class MenuPopup implements ShowableListMenu, MenuItemPresenter, AdapterView.OnItemClickListener {
    /**
     * MenuPopupHelper.showAt sets this to a square centred on the requested position.
     */
    public Rect epicenter;

    @Override
    public final int getId() {
        return 0;
    }

    /**
     * Returns the widest item measured with no size limit, capped at maxAllowed; widths 80, 120
     * and 90 with a cap of 100 return 100 as soon as the second item is measured, and an empty
     * adapter returns 0.
     */
    public static int measureContentWidth(MenuListAdapter listAdapter,
            Context context, int maxAllowed) {
        int width = 0;
        FrameLayout parent = null;
        View itemView = null;
        int itemType = 0;
        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = listAdapter.getItemViewType(i);
            // A view is handed back to getView for reuse only while items share a view type; a
            // change of type drops it so a new view is made.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // A single FrameLayout is created on the first item and serves as the parent for every
            // getView call.
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = listAdapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxAllowed) {
                return maxAllowed;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    /**
     * Only an item that is both visible and has an icon counts; an empty menu returns false.
     */
    public static boolean hasVisibleIcon(MenuModel menu) {
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
    }

    @Override
    public final boolean expandItem(MenuEntry entry) {
        return false;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setMenu(MenuModel menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int y);

    @Override
    public final boolean collapseItem(MenuEntry entry) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        final MenuListAdapter adapter;
        // With headers present the list adapter is a HeaderViewListAdapter; the menu comes from
        // the wrapped adapter, while the item is read from the outer adapter using the clicked
        // position.
        if (listAdapter instanceof HeaderViewListAdapter) {
            adapter = (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            adapter = (MenuListAdapter) listAdapter;
        }

        final MenuItem item = (MenuItem) listAdapter.getItem(position);
        // Cascading popups pass flag 4 and all other popups pass 0.
        adapter.menu.performItemAction(item, this, !(this instanceof CascadingPopup) ? 0 : 4);
    }
}
