package base;

/** kotlin.Unit under an invented package: {@code INSTANCE} is Unit.INSTANCE. */
public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
