package app.size;

/** The crop frame's size in the source bitmap's pixels. */
public final class CropSize {
    /**
     * In source bitmap pixels, so scaling the view does not change it.
     */
    public final float width;
    public final float height;

    public CropSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
