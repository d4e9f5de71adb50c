/*
 * Describes one annotation by fully qualified name, source element and a type that is computed on
 * demand. The constructor maps the optional Java annotation owner to a source element and to a
 * JavaAnnotation. With no owner it falls back to NO_SOURCE and null. The type is held in a
 * LazyValue built over the context's storage manager and read through getType, with
 * TYPE_PROPERTIES as property metadata. The base class reports no value arguments; a subclass can
 * override getAllValueArguments to supply them.
 */
package annotations;

import analytics.client.CoroutineUtilsKt;

import annotationapi.AnnotationDescriptor;

import collections.CollectionUtils;
import collections.EmptyMapHolder;

import descriptors.SourceElement;

import holders.AnnotationHolder;

import internal.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;

import io.sentry.q_2;

import java.util.Map;

import javaelements.JavaAnnotation;
import javaelements.JavaAnnotationOwner;

import javamodel.JavaAnnotationOwnerImpl;

import jvm.JvmContext;

import lazyargs.ArgumentsComputation;

import mapping.JavaTypeMapper;

import names.FqName;

import reflect.KProperty;

import storage.LazyValue;
import storage.LockBasedStorageManager;
import storage.StorageManager;

import types.KotlinType;
import types.SimpleType;

public class AnnotationDescriptorImpl implements AnnotationDescriptor, AnnotationHolder {
    // Property metadata for the lazily computed "type".
    public static final KProperty[] TYPE_PROPERTIES = {Reflection.factory.property1(new PropertyReference1Impl(Reflection.factory.getOrCreateKotlinClass(AnnotationDescriptorImpl.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};
    public final FqName fqName;
    public final SourceElement source;
    /**
     * Wraps the ArgumentsComputation; it is read only through getType, which casts the computed
     * value to SimpleType.
     */
    public final LazyValue typeLazy;
    public final JavaAnnotation javaAnnotation;

    public AnnotationDescriptorImpl(q_2 c, JavaAnnotationOwner annotation, FqName fqName) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
        // A null owner gives NO_SOURCE; otherwise the owner is mapped by the type mapper held in
        // the context's JvmContext.
        this.source = annotation != null ? ((JavaTypeMapper) ((JvmContext) c.a).typeMapper).mapType(annotation) : SourceElement.NO_SOURCE;
        StorageManager storageManager = c.c();
        ArgumentsComputation argumentsComputation = new ArgumentsComputation(c, 3, this);
        LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) storageManager;
        // Calling getClass throws NullPointerException here if the storage manager was null, since
        // the cast above lets null through; any other manager type already failed that cast.
        lockBasedStorageManager.getClass();
        this.typeLazy = new LazyValue(lockBasedStorageManager, argumentsComputation);
        // Null when no owner was passed, so readers of this field must handle a missing Java
        // annotation.
        this.javaAnnotation = annotation != null ? (JavaAnnotation) CollectionUtils.toJavaType(((JavaAnnotationOwnerImpl) annotation).getOwner()) : null;
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    public final KotlinType getType() {
        return (SimpleType) CoroutineUtilsKt.getValue(this.typeLazy, TYPE_PROPERTIES[0]);
    }

    @Override
    public Map getAllValueArguments() {
        return EmptyMapHolder.INSTANCE;
    }

    @Override
    public final void completeResolution() {
    }

    @Override
    public final SourceElement getSource() {
        return this.source;
    }
}
