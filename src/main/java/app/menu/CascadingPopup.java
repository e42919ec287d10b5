package app.menu;

import android.content.Context;
import android.view.View;

/**
 * The popup for wide screens. A plain stand-in of StandardPopup: it shows the menu in one list and
 * opens no side-by-side submenus; its item clicks perform with flag 4 (keep open on submenu).
 */
public class CascadingPopup extends StandardPopup {

    public CascadingPopup(Context context, View anchor, int styleAttr, int styleRes, boolean overflowOnly) {
        // No menu yet: setMenu must supply one before show, which reads it.
        super(styleAttr, styleRes, context, anchor, null, overflowOnly);
    }
}
