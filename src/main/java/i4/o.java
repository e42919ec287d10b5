package i4;

import java.io.Serializable;

/** The one empty marker value that a list-backed IndexedHeap starts with. */
public final class o implements Serializable {
    public static final o DEFAULT = new o();

    private o() {
    }
}
