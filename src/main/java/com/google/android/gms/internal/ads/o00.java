/*
 * A provider whose d() builds one of two objects, chosen by which constructor ran. The first
 * constructor sets a to 0 and d() assembles an n00; the second sets 1 and d() assembles a z20.
 * Both constructors store thirteen dependencies in fields b through n. d() resolves them all on
 * every call, casting some fields to concrete types to reach their values directly, and it returns
 * a new instance each time.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class o00 implements sh1 {
    // Selects which of the two object graphs d() builds.
    public final int a;

    public o00(fy b, wh1 c, wh1 d, u20 e, wh1 f, wh1 g, wh1 h, sh1 i, sh1 j, wh1 k, wh1 l, wh1 m,
                              w30 n) {
        // Case 0 of d() casts b to fy, e to u20, f to r20 and n to w30, so those fields must hold
        // those types.
        this.a = 0;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    public o00(wh1 b, z30 c, wh1 d, wh1 e, wh1 f, wh1 g, wh1 h, wh1 i, wh1 j, kf0 k,
                              wh1 l, tf0 m, vf0 n) {
        // Case 1 of d() casts b, c, e, f, i, j, k, m and n to xe0, z30, uz, nj0, pf0, p30, kf0,
        // tf0 and vf0, so those fields must hold them.
        this.a = 1;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    public final zh1 b;
    public final zh1 c;
    public final zh1 d;
    public final zh1 e;
    public final zh1 f;
    public final zh1 g;
    public final zh1 h;
    public final zh1 i;
    public final zh1 j;
    public final zh1 k;
    public final zh1 l;
    public final zh1 m;
    public final zh1 n;

    @Override
    public final Object d() {
        // Only 0 and 1 are ever stored in a, and every value other than 0 takes the default
        // branch.
        switch (this.a) {
            case 0: {
                Context context = (Context) ((fy) b).a();
                ju sharedService = ku.a;
                // checkNotNullFromProvides throws a NullPointerException if ku.a is null, so no
                // further dependency is resolved.
                Preconditions.checkNotNullFromProvides(sharedService);
                Executor executor = (Executor) c.d();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) d.d();
                ar0 adConfig = (ar0) ((u20) e).a.p();
                Preconditions.checkNotNullFromProvides(adConfig);
                vq0 requestInfo = (vq0) ((r20) f).a();
                nt0 tracker = (nt0) g.d();
                hr0 reporter = (hr0) h.d();
                View view = (View) i.d();
                ax renderer = (ax) j.d();
                bb signals = (bb) k.d();
                xh monitor = (xh) l.d();
                // Resolved for its side effects only; not passed on.
                ys0 pinger = (ys0) m.d();
                // n is read through its field a and then e, without calling d().
                lr0 adState = (lr0) ((w30) n).a.e;
                return new n00(context, sharedService, executor, scheduledExecutorService, adConfig, requestInfo,
                        tracker, reporter, view, renderer, signals, monitor, adState);
            }
            default: {
                gt client = ((xe0) b).d();
                er0 eventSource = (er0) ((z30) c).a();
                ps0 publisher = (ps0) d.d();
                uz mapProviders = (uz) e;
                // The uz held in e carries two providers, a and b. Their values are resolved in
                // that order and paired in a new tz.
                tz mapPair = new tz(((uh1) mapProviders.a).d(), ((uh1) mapProviders.b).d());
                mj0 handler = (mj0) ((nj0) f).d();
                i60 listener = (i60) g.d();
                ar0 adConfig = (ar0) h.d();
                hl0 loader = (hl0) ((pf0) i).d();
                o30 options = (o30) ((p30) j).d();
                ju sharedService = ku.a;
                Preconditions.checkNotNullFromProvides(sharedService);
                kf0 factoryProviders = (kf0) k;
                // The map comes straight from field a of k's first provider, and the set comes
                // from a provider reached through k's second one. Both go into a new jf0 together
                // with the shared ku.a.
                Map map = ((vh1) factoryProviders.a).a;
                Preconditions.checkNotNullFromProvides(sharedService);
                Set set = (Set) ((xh1) ((o50) factoryProviders.b).a).d();
                n50 setHolder = new n50(set);
                jf0 combined = new jf0(map, sharedService, setHolder);
                uh0 session = (uh0) l.d();
                lr0 adState = (lr0) ((tf0) m).d();
                h3.l_2 settings = ((vf0) n).d();
                return new z20(client, eventSource, publisher, mapPair, handler, listener, adConfig, loader, options,
                        sharedService, combined, session, adState, settings);
            }
        }
    }
}
