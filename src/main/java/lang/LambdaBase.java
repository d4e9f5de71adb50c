package lang;

/** kotlin.jvm.internal.Lambda under the name some decompiled lambdas extend. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
