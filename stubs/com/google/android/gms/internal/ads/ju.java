/*
 * Stand-ins for the objects the Google Mobile Ads SDK's dependency graph (not available here)
 * builds through o00 and oo0: the shared service, and objects that keep the parts they were built
 * from. Only what o00 and oo0 use.
 */
package com.google.android.gms.internal.ads;

/** The service the graph's objects share. */
final class ju {
}

/** Holds the one shared service. */
final class ku {
    static final ju a = new ju();
}

/** An object of the graph, keeping the parts it was built from in order. */
class GraphObject {
    final Object[] parts;

    GraphObject(Object... parts) {
        this.parts = parts;
    }
}

final class n00 extends GraphObject {
    n00(Object... parts) {
        super(parts);
    }
}

final class z20 extends GraphObject {
    z20(Object... parts) {
        super(parts);
    }
}

final class cm0 extends GraphObject {
    cm0(Object... parts) {
        super(parts);
    }
}

final class tz extends GraphObject {
    tz(Object... parts) {
        super(parts);
    }
}

final class n50 extends GraphObject {
    n50(Object... parts) {
        super(parts);
    }
}

final class jf0 extends GraphObject {
    jf0(Object... parts) {
        super(parts);
    }
}

// Types the graph's providers hand out, which o00 only casts to.
interface ar0 {}
interface vq0 {}
interface nt0 {}
interface hr0 {}
interface ax {}
interface bb {}
interface xh {}
interface ys0 {}
interface lr0 {}
interface gt {}
interface er0 {}
interface ps0 {}
interface mj0 {}
interface i60 {}
interface hl0 {}
interface o30 {}
interface uh0 {}
