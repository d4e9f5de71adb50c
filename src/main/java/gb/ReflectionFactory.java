/*
 * Turns a Java Class into its Kotlin KClass. All three methods make the identical call, so
 * whichever name a caller uses, the result is the same.
 */
package gb;

import kotlin.reflect.KClass;

/** Hands out KClass instances through kotlin.jvm.internal.Reflection ({@code b} = getOrCreateKotlinClass). */
public final class ReflectionFactory {
    public KClass b(Class<?> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public KClass kotlinClass(Class<?> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public KClass getOrCreateKotlinClass(Class<?> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
