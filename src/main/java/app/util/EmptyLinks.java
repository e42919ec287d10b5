package app.util;

import java.io.Serializable;

/** The one empty marker value that a list-backed IndexedHeap starts with. */
public final class EmptyLinks implements Serializable {
    /**
     * The constructor is private, so no other class can create one.
     */
    public static final EmptyLinks DEFAULT = new EmptyLinks();

    private EmptyLinks() {
    }
}
