package storage;

import croppy.StorageLocation;

/** Where a new output file goes and what it is called. */
public class FileSpec {
    public final StorageLocation location;
    /**
     * The name of the file to create in location.
     */
    public final String fileName;

    public FileSpec(StorageLocation location, String fileName) {
        this.location = location;
        this.fileName = fileName;
    }
}
