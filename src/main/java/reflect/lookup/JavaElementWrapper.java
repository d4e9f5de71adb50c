/*
 * Wraps a non-null JavaNode as an ElementSource. It has a no-op validate and a toString naming the
 * wrapper class and the element.
 */
package reflect.lookup;

import javaelements.JavaNode;

import kotlin.jvm.internal.Intrinsics;

import source.ElementSource;

public final class JavaElementWrapper implements ElementSource {
    public final JavaNode javaElement;

    public JavaElementWrapper(JavaNode javaNode) {
        Intrinsics.checkNotNullParameter(javaNode, "javaElement");
        this.javaElement = javaNode;
    }

    @Override
    public final void validate() {}

    @Override
    public String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
