package app.aspect;

/** An entry of the aspect-ratio list. */
public final class AspectRatioModel {
    /**
     * The ratio this entry offers; final, so fixed per entry.
     */
    public final AspectRatio aspectRatio;

    public AspectRatioModel(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
