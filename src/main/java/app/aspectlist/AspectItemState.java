package app.aspectlist;

import app.aspect.AspectRatioModel;

/** A row of the aspect-ratio list. */
public final class AspectItemState {
    /**
     * The entry this row shows; final, so fixed per row.
     */
    public final AspectRatioModel model;

    public AspectItemState(AspectRatioModel model) {
        this.model = model;
    }
}
