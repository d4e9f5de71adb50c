package lang;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name some decompiled lambdas extend. */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
