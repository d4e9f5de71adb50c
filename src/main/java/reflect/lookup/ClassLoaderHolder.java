/*
 * Holds a single ClassLoader reference.
 */
package reflect.lookup;

public final class ClassLoaderHolder {
    public final ClassLoader classLoader;

    public ClassLoaderHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
