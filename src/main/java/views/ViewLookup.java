package views;

import android.view.View;

/** Finds a view by id under a layout's root, as view bindings do. */
public final class ViewLookup {
    public static View findChildById(View root, int id) {
        return root.findViewById(id);
    }
}
