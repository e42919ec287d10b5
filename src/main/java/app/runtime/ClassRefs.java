package app.runtime;

import app.reflect.ClassRef;

/** Makes the ClassRef of a Java class. */
public final class ClassRefs {
    public static ClassRef forClass(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
