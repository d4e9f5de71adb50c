/*
 * Annotation descriptor whose name is fixed to StandardNames.ANNOTATION_FQ_NAME and whose value
 * arguments come from DeprecatedInJavaSupplier. The map is built lazily for each instance and
 * returned by the overriding getAllValueArguments.
 */
package annotations;

import analytics.client.CoroutineUtilsKt;

import builtins.StandardNames;

import internal.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;

import io.sentry.q_2;

import java.util.Map;

import javaelements.JavaAnnotationOwner;

import reflect.KProperty;

import storage.LazyValue;
import storage.LockBasedStorageManager;
import storage.StorageManager;

public final class ArgumentMapAnnotation extends AnnotationDescriptorImpl {
    // Property metadata for the lazily computed "allValueArguments".
    public static final KProperty[] ARGUMENT_PROPERTIES = {Reflection.factory.property1(new PropertyReference1Impl(Reflection.factory.getOrCreateKotlinClass(ArgumentMapAnnotation.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    public final LazyValue argumentsLazy;

    public ArgumentMapAnnotation(JavaAnnotationOwner annotation, q_2 c) {
        super(c, annotation, StandardNames.ANNOTATION_FQ_NAME);
        // The superclass constructor has already checked c against null, so this check cannot fail
        // once it is reached.
        Intrinsics.checkNotNullParameter(c, "c");
        StorageManager storageManager = c.c();
        DeprecatedInJavaSupplier deprecatedInJavaSupplier = DeprecatedInJavaSupplier.INSTANCE;
        LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) storageManager;
        // getClass throws NullPointerException if the storage manager is null, before the
        // LazyValue is built.
        lockBasedStorageManager.getClass();
        // Each instance owns its own LazyValue, while all instances share the single supplier.
        this.argumentsLazy = new LazyValue(lockBasedStorageManager, deprecatedInJavaSupplier);
    }

    @Override
    public final Map getAllValueArguments() {
        // Replaces the base class's empty map with the supplier's single-entry map.
        return (Map) CoroutineUtilsKt.getValue(this.argumentsLazy, ARGUMENT_PROPERTIES[0]);
    }
}
