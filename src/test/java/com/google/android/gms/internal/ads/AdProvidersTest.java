/*
 * Checks that two d() calls on an oo0 built over fy with the application context return distinct
 * cm0 objects, and that the second holds ku.a, that context and 7 in its parts array.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest {

    @Test
    public void eachCallBuildsANewObjectOnTheSharedService() {
        Context context = RuntimeEnvironment.getApplication();
        oo0 provider = new oo0(new fy(context));
        cm0 first = (cm0) provider.d();
        cm0 second = (cm0) provider.d();
        assertNotSame(first, second);
        assertArrayEquals(new Object[]{ku.a, context, 7}, second.parts);
    }
}
