package ic;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageScope.FindClassRequest (the key of the package
 * scope's class cache: a class name and, when known, its Java class), read by
 * app.ble.timer.DispatchLambda kind 18. The real class is package-private in
 * kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors, so Java code outside that package can
 * neither name nor cast to it; this holds its two values under the decompiled names.
 */
public final class s_2 {
    /** The requested class name. */
    public final Name a;
    /** The Java class already found for it, or null. */
    public final JavaClass b;

    /**
     * Both fields are final and set only here. b may be null when only the name is known, and
     * nothing checks a.
     */
    public s_2(Name a, JavaClass b) {
        this.a = a;
        this.b = b;
    }
}
