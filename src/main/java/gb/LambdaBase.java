package gb;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        // arity is the number of parameters invoke takes, as getArity reports it.
        super(arity);
    }
}
