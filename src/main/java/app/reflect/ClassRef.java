package app.reflect;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/** The Java class that declares a function reference, as Kotlin sees it without its reflection library. */
public final class ClassRef implements ClassBasedDeclarationContainer {
    private final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
}
