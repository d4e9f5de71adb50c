/*
 * The base for array visitors. It gathers the String elements of an annotation array and, when
 * finish is called, delivers them as a String[] to onStrings. Elements that are not Strings are
 * dropped without notice, and the other callbacks do nothing.
 */
package app.visitor;

import java.util.ArrayList;

import constants.Metadata;

import names.Name;
import names.TypeRef;

import visitors.AnnotationVisitor;
import visitors.ElementVisitor;

public abstract class StringCollector implements ElementVisitor {
    /**
     * Grows with each String add and is not cleared by finish, so a second finish call would pass
     * the earlier strings again.
     */
    public final ArrayList strings = new ArrayList();

    @Override // visitors.ElementVisitor
    public final void add(Object obj) {
        if (obj instanceof String) {
            this.strings.add((String) obj);
        }
    }

    @Override // visitors.ElementVisitor
    public final void finish() {
        // The strings keep the order in which add received them.
        onStrings((String[]) this.strings.toArray(new String[0]));
    }

    public abstract void onStrings(String[] strArr);

    @Override // visitors.ElementVisitor
    public final void visitFields(TypeRef typeRef, Name name) {
    }

    @Override // visitors.ElementVisitor
    public final AnnotationVisitor visitAnnotation(TypeRef typeRef) {
        return null;
    }

    @Override // visitors.ElementVisitor
    public final void visitMetadata(Metadata metadata) {
    }
}
