/*
 * Drives DispatchLambda through five of its constructor selectors (15, 99, 13, 6 and 14), using
 * real Kotlin serialization, range and navigation objects. DispatchLambda picks its behaviour from
 * the int it is given and works on its second constructor argument. Each check builds a fresh
 * instance and looks only at what invoke returns, so the tests share no state and can run in any
 * order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavDeepLinkArguments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import org.junit.Test;

public class DispatchLambdaTest {

    /**
     * Empty base type whose Kotlin class seeds the PolymorphicSerializer; its simple name appears
     * in the serial name of element 1.
     */
    interface Shape {
    }

    @Test
    public void polymorphicDescriptorHasTypeAndValue() {
        PolymorphicSerializer serializer = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Shape.class));
        // Selector 15 with the serializer is the builder passed to buildSerialDescriptor, so the
        // elements checked below come from it rather than from the empty type-parameter array.
        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new DispatchLambda(15, serializer));
        // Selector 99 over a descriptor turns an element index into "name: serial name"; here
        // index 0 is named type and has a String descriptor.
        assertEquals("type: kotlin.String", new DispatchLambda(99, descriptor).invoke(0));
        assertEquals("value: kotlinx.serialization.Polymorphic<Shape>", new DispatchLambda(99, descriptor).invoke(1));
        // Element 1 carries the contextual kind, not the polymorphic kind of the whole descriptor.
        assertSame(SerialKind.CONTEXTUAL.INSTANCE, descriptor.getElementDescriptor(1).getKind());
    }

    @Test
    public void substringOfInclusiveRange() {
        // IntRange is inclusive at both ends, so 2..4 takes indices 2, 3 and 4 of "abcdefg",
        // giving "cde".
        assertEquals("cde", new DispatchLambda(13, "abcdefg").invoke(new IntRange(2, 4)));
    }

    @Test
    public void deepLinkArgumentCheck() {
        DispatchLambda missing = new DispatchLambda(6, new NavDeepLinkArguments("app://wallpapers/{category}/{id}?sort={order}#{section}"));
        // invoke answers false for each argument placeholder in the pattern, whether it sits in
        // the path, in a query value or in the fragment, and true for a name the pattern does not
        // declare; "sort" is only a query key, not a placeholder.
        assertFalse((Boolean) missing.invoke("id"));
        assertFalse((Boolean) missing.invoke("order"));
        assertFalse((Boolean) missing.invoke("section"));
        assertTrue((Boolean) missing.invoke("sort"));
    }

    @Test
    public void exceptionCopyKeptOnlyWithTheSameMessage() {
        IllegalStateException cause = new IllegalStateException("boom");
        // Selector 14 calls the given function on the cause and keeps the result only when its
        // message matches the cause's "boom".
        Object copy = new DispatchLambda(14, (Function1) t -> new IllegalStateException("boom")).invoke(cause);
        assertEquals("boom", ((Throwable) copy).getMessage());
        // A copy with a different message is dropped, giving null.
        assertNull(new DispatchLambda(14, (Function1) t -> new IllegalStateException("other")).invoke(cause));
        // A function that throws also yields null, so the failure is swallowed rather than passed
        // on to the caller.
        assertNull(new DispatchLambda(14, (Function1) t -> {
            throw new UnsupportedOperationException();
        }).invoke(cause));
    }
}
