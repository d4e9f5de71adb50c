package ic;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.NotFound (no Kotlin
 * binary class: the Java class path is tried next), as app.ble.timer.DispatchLambda kind 18 uses
 * it; the real one sits inside a package-private class that Java outside its package cannot name.
 */
public final class u_2 {
    /**
     * This is the only instance, so callers can compare by identity.
     */
    public static final u_2 f = new u_2();

    private u_2() {
    }
}
