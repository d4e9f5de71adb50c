package gb;

/** kotlin.jvm.internal.Reflection's factory under an obfuscated package ({@code a} and {@code factory} are the same). */
public final class Reflection {
    private Reflection() {
    }

    public static final ReflectionFactory a = new ReflectionFactory();
    /**
     * Both names point to the one instance, so either gives the same factory.
     */
    public static final ReflectionFactory factory = a;
}
