package androidx.compose.ui.text.font;

/**
 * Stands for Compose ui-text's TypefaceRequestCache (not served here), the shared cache of
 * typefaces by request. Only its constructor is called.
 */
public final class TypefaceRequestCache {
}
