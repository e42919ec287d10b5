/*
 * Wraps one font weight adjustment as a value, with equality, hashing and text form based only on
 * that number.
 */
package app.font;

public final class FontWeightInterceptor {

    /**
     * Decides equality alone, so two interceptors built with adjustment 100 are equal and share a
     * hash code.
     */
    public final int fontWeightAdjustment;

    /**
     * Construct the interceptor.
     */
    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeightInterceptor)) {
            return false;
        }

        return fontWeightAdjustment == ((FontWeightInterceptor) other).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment="
                + fontWeightAdjustment +
                ")"
                ;

    }
}
