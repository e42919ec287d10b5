package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row's view holder; rootView is the row's own root view. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public BaseViewHolder(View view) {
        super(view);
        // The same view as itemView, kept under its own name.
        rootView = view;
    }
}
