package app.state;

import app.aspect.AspectRatio;
import app.size.CropSize;

import croppy.CropTheme;

/** What the crop screen shows: its theme, the chosen aspect ratio and the crop's size (null until known). */
public final class CropFragmentViewState {
    public final CropTheme colorSource;
    public final AspectRatio aspectRatio;
    /**
     * Null until the crop's size is known; readers must check before use.
     */
    public final CropSize cropSize;

    public CropFragmentViewState(CropTheme colorSource, AspectRatio aspectRatio, CropSize cropSize) {
        this.colorSource = colorSource;
        this.aspectRatio = aspectRatio;
        this.cropSize = cropSize;
    }
}
