package gb;

/** kotlin.jvm.internal.Reflection under an obfuscated name: {@code a} is its factory. */
public final class y_2 {
    private y_2() {
    }

    /**
     * z_2 holds no state, so all callers share this one instance.
     */
    public static final z_2 a = new z_2();
}
