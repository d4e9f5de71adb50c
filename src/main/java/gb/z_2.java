package gb;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * kotlin.jvm.internal.ReflectionFactory under an obfuscated name, as typeOf<T>() uses it; both
 * members hand on to kotlin.jvm.internal.Reflection.
 */
public final class z_2 {
    /** getOrCreateKotlinClass(cls). */
    public KClass b(Class cls) {
        // Every call hands on to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /** typeOf(classifier, arguments), not nullable; the classifier is a class. */
    public KType j(KClassifier classifier, List arguments) {
        // Throws ClassCastException when classifier is not a KClass, such as a type parameter.
        Class cls = JvmClassMappingKt.getJavaClass((KClass) classifier);
        // The list must hold only KTypeProjection. An empty list gives a type without arguments.
        KTypeProjection[] projections = (KTypeProjection[]) arguments.toArray(new KTypeProjection[0]);
        return Reflection.typeOf(cls, projections);
    }
}
