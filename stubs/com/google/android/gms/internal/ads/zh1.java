/*
 * Stand-ins for the providers of the Google Mobile Ads SDK's generated dependency graph (not
 * available here), which o00 and oo0 draw on: each hands out the value it was made with, or builds
 * its object from the providers it holds. Only what o00 and oo0 use.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;
import java.util.Set;

/** A provider: d() hands out its value. */
interface zh1 {
    Object d();
}

/** A provider that builds a new value on each call. */
interface sh1 extends zh1 {
}

/** A provider of one binding of the graph. */
interface wh1 extends zh1 {
}

interface uh1 extends zh1 {
}

interface xh1 extends zh1 {
}

interface nj0 extends wh1 {
}

interface pf0 extends wh1 {
}

interface p30 extends wh1 {
}

interface tf0 extends zh1 {
}

/** A provider whose a() gives the value. */
interface r20 extends wh1 {
    Object a();
}

interface z30 extends zh1 {
    Object a();
}

interface xe0 extends wh1 {
    @Override
    gt d();
}

interface vf0 extends zh1 {
    @Override
    h3.l_2 d();
}

/** The application context. */
final class fy implements sh1 {
    final Context context;

    fy(Context context) {
        this.context = context;
    }

    Object a() {
        return context;
    }

    @Override
    public Object d() {
        return a();
    }
}

/** A module holding one value, which p() hands out and e holds. */
final class GraphModule {
    final Object e;

    GraphModule(Object e) {
        this.e = e;
    }

    Object p() {
        return e;
    }
}

/** The value of a module, through p(). */
final class u20 implements zh1 {
    final GraphModule a;

    u20(GraphModule a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return a.p();
    }
}

/** The value of a module, read from its field. */
final class w30 implements zh1 {
    final GraphModule a;

    w30(GraphModule a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return a.e;
    }
}

/** The pair of two providers' values. */
final class uz implements wh1 {
    final zh1 a;
    final zh1 b;

    uz(zh1 a, zh1 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object d() {
        return new tz(a.d(), b.d());
    }
}

/** A map of providers. */
final class vh1 implements zh1 {
    final Map a;

    vh1(Map a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return a;
    }
}

/** The holder of a provided set. */
final class o50 implements zh1 {
    final xh1 a;

    o50(xh1 a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return new n50((Set) a.d());
    }
}

/** The object combining a map of providers, the shared service and a set holder. */
final class kf0 implements zh1 {
    final vh1 a;
    final o50 b;

    kf0(vh1 a, o50 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object d() {
        return new jf0(a.a, ku.a, b.d());
    }
}
