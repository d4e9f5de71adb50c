package ta;

/** kotlin.Unit under an obfuscated package: {@code a}, {@code instance} and {@code INSTANCE} are Unit.INSTANCE. */
public final class Unit {
    private Unit() {
    }

    /**
     * All three name the same singleton, so == between any of them holds.
     */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
