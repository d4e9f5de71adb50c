package ta;

/** kotlin.Unit under its obfuscated name: {@code a} is Unit.INSTANCE. */
public final class a0_2 {
    private a0_2() {
    }

    /**
     * The same object as kotlin.Unit.INSTANCE, so == comparisons with it hold.
     */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
