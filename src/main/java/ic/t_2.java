package ic;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.Found: a Kotlin
 * binary class resolved to its descriptor. app.ble.timer.DispatchLambda kind 18 creates and reads
 * it in one place; the real class sits inside a package-private class that Java outside its
 * package cannot name.
 */
public final class t_2 {
    public final ClassDescriptor f;

    /**
     * f is kept as given, and nothing here checks it for null.
     */
    public t_2(ClassDescriptor f) {
        this.f = f;
    }
}
