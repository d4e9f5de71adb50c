package ic;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.SyntheticClass (a
 * Kotlin binary class that is not a class, e.g. a file facade: no descriptor), as
 * app.ble.timer.DispatchLambda kind 18 uses it; the real one sits inside a package-private class
 * that Java outside its package cannot name.
 */
public final class v_2 {
    /**
     * This is the only instance, since the constructor is private. Callers can compare by
     * identity.
     */
    public static final v_2 f = new v_2();

    private v_2() {
    }
}
