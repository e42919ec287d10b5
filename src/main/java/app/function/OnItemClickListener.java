package app.function;

/** A one-argument function, as the crop screen passes its values on. */
public interface OnItemClickListener {
    Object onItemClick(Object value);
}
