package o5;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

/** R8-merged static helpers under an obfuscated name; only the members callers use are here. */
public final class b_2 {
    /**
     * Static forwarders only; never instantiated.
     */
    private b_2() {
    }

    /** kotlin-reflect's ClassLoader.tryLoadClass(name): the class, or null when it cannot be loaded. */
    public static Class<?> B0(ClassLoader classLoader, String name) {
        // Failure to load gives null rather than an exception, so callers must check the result.
        return ReflectJavaClassFinderKt.tryLoadClass(classLoader, name);
    }

    /** kotlin-reflect's LazyJavaResolverContext.resolveAnnotations(owner): the lazily read annotations. */
    public static Annotations l0(LazyJavaResolverContext context, JavaAnnotationOwner owner) {
        return LazyJavaAnnotationsKt.resolveAnnotations(context, owner);
    }
}
