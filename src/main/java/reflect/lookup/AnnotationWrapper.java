/*
 * Wraps a reflected Annotation as an ElementSource, with a validate that does nothing.
 */
package reflect.lookup;

import java.lang.annotation.Annotation;

import source.ElementSource;

public final class AnnotationWrapper implements ElementSource {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void validate() {}
}
