/*
 * Routes a click on a list row or a page dot to its owner, chosen by an int code fixed when the
 * listener is made: 0 for a language row, 1 for a wallpaper row, 2 for a live wallpaper row, and
 * any other value for a dots indicator. The adapters make a new listener on every bind with the
 * row's position at that moment, and the click reports that stored position.
 */
package app.adapters;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import recycler.ItemChangeNotifier;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final int position;

    public ItemClickListener(Object owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object owner = this.owner;
        // The owner is cast to the class its code names, so an owner that does not match its code
        // throws ClassCastException when clicked.
        switch (type) {
            case 0:
                LanguageAdapter adapter = (LanguageAdapter) owner;
                // Both the old and the new row are notified, so the old one loses its highlight
                // and the new one gains it. Before the first pick, the old value is the adapter's
                // starting -1.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = position;
                ItemChangeNotifier notifier = adapter.changeNotifier;
                notifier.notifyItemChanged(previousPosition);
                notifier.notifyItemChanged(adapter.selectedPosition);
                adapter.listener.onItemClick(position);
                break;
            case 1:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) owner;
                wallpaperAdapter.onItemClick.onItemClick(position);
                break;
            case 2:
                LiveWallpaperAdapter liveWallpaperAdapter = (LiveWallpaperAdapter) owner;
                liveWallpaperAdapter.onItemClick.onItemClick(position);
                break;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) owner;
                if (dotsIndicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = dotsIndicator.getPager();
                    // A missing pager counts as zero pages, so the click then does nothing.
                    // Position 3 with a 3-page pager is ignored as well, since 3 < 3 is false.
                    if (position < (pager != null ? pager.getCount() : 0)) {
                        dotsIndicator.getPager().setCurrentItem(position, true);
                    }
                }
                break;
        }
    }
}
