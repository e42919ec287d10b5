package androidx.appcompat.widget;

/** A shape path listener: p is its owner, the ShapeState that receives the shadow operations. */
public final class n_2 {
    public final Object p;

    public n_2(Object p) {
        this.p = p;
    }
}
