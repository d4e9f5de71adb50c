package jvmsupport;

/** kotlin.jvm.internal.Lambda under an invented name. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        // arity is the number of parameters invoke takes.
        super(arity);
    }
}
