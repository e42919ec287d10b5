package croppy;

/** Where a crop result is stored. */
public enum StorageLocation {
    /**
     * The only location defined, so any non-null location is this one.
     */
    EXTERNAL
}
