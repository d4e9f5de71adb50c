/*
 * Wraps a loaded Class together with its ClassHeader as a BinaryClass. Identity rests on the Class
 * alone.
 */
package reflect.lookup;

import binary.BinaryClass;

import header.ClassHeader;

import kotlin.jvm.internal.Intrinsics;

import vd.k_2;

public final class ClassWrapper implements BinaryClass {
    public final ClassHeader header;
    public final Class klass;

    public ClassWrapper(Class cls, ClassHeader classHeader) {
        this.klass = cls;
        this.header = classHeader;
    }

    public String getClassFileName() {
        return k_2.e1(this.klass.getName(), '.', '/') + ".class";
    }

    /**
     * Equality and hash use only klass, so two wrappers of the same class with different headers
     * compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClassWrapper) {
            Class<?> cls = ((ClassWrapper) obj).klass;
            Class<?> cls2 = this.klass;
            if (Intrinsics.areEqual(cls2, cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.klass.hashCode();
    }

    @Override
    public String toString() {
        return ClassWrapper.class.getName() + ": " + this.klass;
    }
}
