package viewbinding;

import androidx.recyclerview.widget.RecyclerView;

/** The view binding of a tab layout whose root is its list (kind 1: wallpapers, 0: live). */
public final class RecyclerBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;
    public final int kind;

    /**
     * kind is only stored here, never checked against the views.
     */
    public RecyclerBinding(RecyclerView root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
