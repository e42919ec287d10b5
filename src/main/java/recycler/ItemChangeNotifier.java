package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Tells an adapter's observers that one row changed. */
public final class ItemChangeNotifier {
    private final RecyclerView.Adapter adapter;

    public ItemChangeNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * An adapter position; only that row is rebound, not the whole list.
     */
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
