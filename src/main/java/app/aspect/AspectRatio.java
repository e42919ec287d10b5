package app.aspect;

/** The crop frame's width-to-height ratios; ASPECT_FREE leaves the frame free. */
public enum AspectRatio {
    /**
     * Zero by zero: no ratio may be computed from it, so callers check for ASPECT_FREE first.
     */
    ASPECT_FREE(0, 0),
    ASPECT_1_1(1, 1),
    ASPECT_4_3(4, 3),
    ASPECT_3_4(3, 4),
    ASPECT_16_9(16, 9),
    ASPECT_9_16(9, 16);

    public final int widthRatio;
    public final int heightRatio;

    AspectRatio(int widthRatio, int heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }
}
