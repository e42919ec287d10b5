package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are made for the RecyclerView they go into; every row has one type. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final ItemChangeNotifier changeNotifier = new ItemChangeNotifier(this);

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView recyclerView);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and parent is cast, so rows can only go into a RecyclerView.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
