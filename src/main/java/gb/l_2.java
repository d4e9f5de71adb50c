package gb;

/** kotlin.jvm.internal.Lambda under its obfuscated name. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        // arity is the number of parameters invoke takes, as getArity reports it.
        super(arity);
    }
}
