package lang;

/** kotlin.Unit under the name some lambdas return. */
public final class Unit {
    private Unit() {
    }

    /**
     * This is the same object as kotlin.Unit.INSTANCE, so identity checks against either agree.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
