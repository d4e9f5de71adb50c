/*
 * Reads constant and array entries from class-level annotations into a ClassMetadata, in one of
 * three modes chosen by k. Mode 0 handles the short keys k, mv, xs, xi and pn. Mode 1 ignores
 * constants and only collects the array named b. Any other k handles the long keys version,
 * multifileClassName, data, filePartClassNames and strings. visitNestedArray returns a collector
 * for a recognised array name and null otherwise. The enum, value, nested-annotation and finish
 * callbacks do nothing.
 */
package app.visitor;

import constants.Metadata;

import names.Name;
import names.TypeRef;

import visitors.AnnotationVisitor;
import visitors.ElementVisitor;

public final class EntryReader implements AnnotationVisitor {
    public final ClassMetadata owner;
    /**
     * 0 and 1 select their own cases, and any other value uses the default branch. The
     * three-argument constructor normalises k to 0, 1 or 2.
     */
    public int k;

    public EntryReader(ClassMetadata classMetadata, int i) {
        this.k = i;
        this.owner = classMetadata;
    }

    @Override // visitors.AnnotationVisitor
    public final void visitConstant(Object obj, Name name) {
        int i = this.k;
        ClassMetadata classMetadata = this.owner;
        switch (i) {
            case 0:
                String b = name.asString();
                if ("k".equals(b)) {
                    if (obj instanceof Integer) {
                        // A code that is missing from byCode becomes ClassKind.UNKNOWN instead of
                        // leaving kind null. A non-Integer value leaves kind unchanged.
                        ClassKind classKind = (ClassKind) ClassKind.byCode.get(((Integer) obj).intValue());
                        if (classKind == null) {
                            classKind = ClassKind.UNKNOWN;
                        }
                        classMetadata.kind = classKind;
                        return;
                    }
                    return;
                }
                if ("mv".equals(b)) {
                    if (obj instanceof int[]) {
                        // Stores the given array object directly, without copying it here.
                        classMetadata.version = (int[]) obj;
                        return;
                    }
                    return;
                }
                if ("xs".equals(b)) {
                    if (obj instanceof String) {
                        String str = (String) obj;
                        // An empty xs string leaves any earlier className in place.
                        if (!str.isEmpty()) {
                            classMetadata.className = str;
                            return;
                        }
                        return;
                    }
                    return;
                }
                if ("xi".equals(b)) {
                    if (obj instanceof Integer) {
                        classMetadata.extra = ((Integer) obj).intValue();
                        return;
                    }
                    return;
                } else {
                    if ("pn".equals(b) && (obj instanceof String) && !((String) obj).isEmpty()) {
                        classMetadata.getClass();
                        return;
                    }
                    return;
                }
            case 1:
                return;
            default:
                String b2 = name.asString();
                if ("version".equals(b2)) {
                    if (obj instanceof int[]) {
                        classMetadata.version = (int[]) obj;
                        return;
                    }
                    return;
                } else {
                    if ("multifileClassName".equals(b2)) {
                        // Unlike xs, a non-String value here sets className to null, and an empty
                        // string is stored as it is.
                        classMetadata.className = obj instanceof String ? (String) obj : null;
                        return;
                    }
                    return;
                }
        }
    }

    @Override // visitors.AnnotationVisitor
    public final void visitEnumValue(Name name, TypeRef typeRef, Name name2) {
    }

    @Override // visitors.AnnotationVisitor
    public final void finish() {
    }

    @Override // visitors.AnnotationVisitor
    public final ElementVisitor visitNestedArray(Name name) {
        int i = this.k;
        StringCollector stringCollector = null;
        switch (i) {
            case 0:
                String b = name.asString();
                if ("d1".equals(b)) {
                    // d1, d2 and b all use DescriptorCollector, with 0, 1 and 2 passed as the
                    // second argument.
                    stringCollector = new DescriptorCollector(this, 0);
                } else if ("d2".equals(b)) {
                    stringCollector = new DescriptorCollector(this, 1);
                }
                return stringCollector;
            case 1:
                // In mode 1, any name other than b returns the still-null collector, so that array
                // gets no visitor.
                return "b".equals(name.asString()) ? new DescriptorCollector(this, 2) : stringCollector;
            default:
                String b2 = name.asString();
                // data and filePartClassNames share StringArrayCollector variant 0, and strings
                // uses variant 1. Unmatched names return null.
                if ("data".equals(b2) || "filePartClassNames".equals(b2)) {
                    stringCollector = new StringArrayCollector(this, 0);
                } else if ("strings".equals(b2)) {
                    stringCollector = new StringArrayCollector(this, 1);
                }
                return stringCollector;
        }
    }

    @Override // visitors.AnnotationVisitor
    public final void visitValue(Name name, Metadata metadata) {
    }

    @Override // visitors.AnnotationVisitor
    public final AnnotationVisitor visitAnnotationValue(TypeRef typeRef, Name name) {
        return null;
    }

    public EntryReader(ClassMetadata classMetadata, int i, int i2) {
        // Maps i = 1 to mode 1, i = 2 to mode 2 and every other i to mode 0. The two-argument
        // constructor would instead send such values to the default branch.
        this(classMetadata, i == 1 ? 1 : i == 2 ? 2 : 0);
    }
}
