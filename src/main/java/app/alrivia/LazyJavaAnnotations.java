/*
 * Presents the annotations of a Java annotation owner as an Annotations view. The constructor
 * builds annotationMapper once from the storage manager, and findAnnotation and iterator both send
 * each JavaAnnotation through it. Both also call JavaAnnotationMapper.mapOrResolveJavaAnnotation:
 * findAnnotation uses it as a fallback for the requested name, and iterator adds its result for
 * StandardNames.ANNOTATIONS as one extra element after the mapped annotations. isEmpty looks only
 * at the owner's own annotation list, and hasAnnotation is left to a shared helper.
 */
package app.alrivia;

import annotations.JavaAnnotationMapper;

import analytics.client.CoroutineUtilsKt;

import payload.ClientBroadcastListenerProxy;

import checks.Intrinsics;

import io.sentry.q_2;

import java.util.Iterator;

import storage.MemoizedFunction;
import storage.StorageFactory;
import storage.StorageManager;

import javaelements.JavaAnnotation;
import javaelements.JavaAnnotationOwner;

import builtins.StandardNames;

import collections.ArraysKt;
import collections.CollectionsKt;

import sequences.FilteringSequence;
import sequences.FlatSequence;
import sequences.MappedSequence;
import sequences.Sequence;
import sequences.SequenceHelpers;
import sequences.SequenceOps;
import sequences.SequencesKt;

import names.FqName;
import names.Name;

import annotated.AnnotationDescriptor;
import annotated.Annotations;

import iteration.SequenceIterator;

public final class LazyJavaAnnotations implements Annotations {
    public final JavaAnnotationOwner annotationOwner;

    /**
     * Built once per instance from a wrapped computation, so findAnnotation and iterator share the
     * same function and whatever it keeps between calls.
     */
    public final MemoizedFunction annotationMapper;

    public final q_2 c;
    public final boolean fromJavaAnnotation;

    public LazyJavaAnnotations(q_2 c, JavaAnnotationOwner annotationOwner, boolean z) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(annotationOwner, "annotationOwner");
        this.c = c;
        this.annotationOwner = annotationOwner;
        this.fromJavaAnnotation = z;
        // c.a must be a ResolverComponents, else this cast throws ClassCastException during
        // construction.
        StorageManager storageManager = ((ResolverComponents) c.a).storageManager;
        ClientBroadcastListenerProxy computation = new ClientBroadcastListenerProxy(10, this);
        this.annotationMapper = ((StorageFactory) storageManager).createMemoizedFunction(computation);
    }

    @Override // annotated.Annotations
    public final AnnotationDescriptor findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        JavaAnnotationOwner javaAnnotationOwner = this.annotationOwner;
        JavaAnnotation javaAnnotation = javaAnnotationOwner.findAnnotation(fqName);
        MemoizedFunction annotationMapper = this.annotationMapper;
        // An annotation that is present but maps to null still falls through to the resolver
        // below, so a null from the mapper never ends the lookup by itself.
        if (javaAnnotation != null) {
            AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) annotationMapper.invoke(javaAnnotation);
            if (annotationDescriptor != null) {
                return annotationDescriptor;
            }
        }
        Name name = JavaAnnotationMapper.NAME;
        return JavaAnnotationMapper.mapOrResolveJavaAnnotation(fqName, javaAnnotationOwner, this.c);
    }

    @Override // annotated.Annotations
    public final boolean isEmpty() {
        JavaAnnotationOwner javaAnnotationOwner = this.annotationOwner;
        boolean empty = javaAnnotationOwner.getAnnotations().isEmpty();
        // When the owner has any annotation, empty is false and is returned at once.
        if (!empty) {
            return empty;
        }
        javaAnnotationOwner.isDeprecated();
        return true;
    }

    @Override // annotated.Annotations
    public final Iterator iterator() {
        Object[] mappedAnnotations = new Object[1];
        JavaAnnotationOwner javaAnnotationOwner = this.annotationOwner;
        // Each owner annotation goes through the mapper in list order, and annotations it maps to
        // null are dropped.
        MappedSequence mappedSequence = SequencesKt.mapNotNull(CollectionsKt.asSequence((Iterable) javaAnnotationOwner.getAnnotations()), this.annotationMapper);
        Name name = JavaAnnotationMapper.NAME;
        // Computed as soon as iterator() is called, before any element is consumed, and placed
        // after all mapped annotations in the flattened sequence.
        mappedAnnotations[0] = JavaAnnotationMapper.mapOrResolveJavaAnnotation(StandardNames.ANNOTATIONS, javaAnnotationOwner, this.c);
        FlatSequence flatSequence = SequenceOps.flatten(ArraysKt.asList(new Sequence[]{mappedSequence, ArraysKt.asList(mappedAnnotations)}));
        SequenceHelpers predicate = SequenceHelpers.PREDICATE;
        FilteringSequence filteringSequence = new FilteringSequence(flatSequence, false, predicate);
        return new SequenceIterator(filteringSequence);
    }

    @Override // annotated.Annotations
    public final boolean hasAnnotation(FqName fqName) {
        return CoroutineUtilsKt.hasAnnotation(this, fqName);
    }
}
