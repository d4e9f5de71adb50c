package jvmsupport;

/** kotlin.jvm.internal.Lambda under an invented name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        // arity is the number of parameters invoke takes.
        super(arity);
    }
}
