package androidx.appcompat.widget;

/**
 * Stands for an R8-merged class of Compose ui-text (not served here); kind 6 is its
 * TypefaceRequestCache, the shared cache of typefaces by request. Only its constructor is called.
 */
public final class c0_2 {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }
}
