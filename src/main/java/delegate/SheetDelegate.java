package delegate;

/**
 * Base of a sheet's edge-specific geometry (Material's SheetDelegate).
 */
public abstract class SheetDelegate {
}
