package callback;

/** Hears a tap on a list row, by its position. */
public interface OnItemClickListener {
    /**
     * position is the tapped row's position in the adapter.
     */
    void onItemClick(int position);
}
