package ta;

/** kotlin.Unit under an obfuscated package: {@code a} is Unit.INSTANCE. */
public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
