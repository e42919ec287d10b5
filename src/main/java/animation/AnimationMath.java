package animation;

/**
 * Interpolation between two values.
 */
public final class AnimationMath {
    private AnimationMath() {
    }

    /** The value at fraction (0 gives start, 1 gives end), rounded to the nearest int. */
    public static int interpolate(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
