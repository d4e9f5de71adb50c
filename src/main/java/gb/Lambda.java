package gb;

/** kotlin.jvm.internal.Lambda under another package. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        // arity is the number of parameters invoke takes, as getArity reports it.
        super(arity);
    }
}
