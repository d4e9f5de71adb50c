/*
 * Visits annotations and records whether the excluded annotation is present by setting the shared
 * ClientSupplier's value to true. It never reads annotation arguments: visitAnnotation returns
 * null for every annotation, and visitEnd does nothing.
 */
package valmero.classid;

import annotationvisit.AnnotationVisitor;
import annotationvisit.ArgumentVisitor;

import jvmsupport.ClientSupplier;
import jvmsupport.Intrinsics;

import knownnames.KnownClassIds;

import names.ClassIdentifier;

import reflect.lookup.AnnotationWrapper;

public final class ExcludeChecker implements AnnotationVisitor {
    // Set to true once the excluded annotation has been visited.
    public final ClientSupplier state;

    public ExcludeChecker(ClientSupplier clientSupplier) {
        this.state = clientSupplier;
    }

    @Override
    public final void visitEnd() {
    }

    @Override
    public final ArgumentVisitor visitAnnotation(ClassIdentifier classId, AnnotationWrapper annotationWrapper) {
        // Any other annotation leaves the flag unchanged.
        if (!Intrinsics.areEqual(classId, KnownClassIds.EXCLUDED_ID)) {
            return null;
        }
        // The flag is never reset to false here, so once set it stays set across later visits.
        this.state.value = true;
        return null;
    }
}
