package cc;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** kotlin-reflect's runtime class helpers under an obfuscated name; only the members callers use. */
public final class e_2 {
    private e_2() {
    }

    /** The ClassId of a loaded class: ReflectClassUtilKt.getClassId. */
    public static ClassId a(Class<?> klass) {
        // Pure delegation: whatever ReflectClassUtilKt returns for nested or local classes passes
        // through unchanged.
        return ReflectClassUtilKt.getClassId(klass);
    }
}
