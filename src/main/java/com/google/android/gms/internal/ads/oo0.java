/*
 * A provider whose d() returns a new cm0 built from the null-checked ku.a, the Context from field
 * a, and 7.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import dagger.internal.Preconditions;

public final class oo0 implements sh1 {
    public final zh1 a;

    public oo0(fy a) {
        this.a = a;
    }

    @Override
    public final Object d() {
        ju sharedService = ku.a;
        Preconditions.checkNotNullFromProvides(sharedService);
        return new cm0(sharedService, (Context) ((fy) this.a).a(), 7);
    }
}
