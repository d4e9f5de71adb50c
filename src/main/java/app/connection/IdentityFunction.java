/*
 * A one-argument function that returns its input unchanged, null included; instance is a shared
 * arity-1 copy.
 */
package app.connection;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends jvmsupport.LambdaBase implements Function1 {
    public static final IdentityFunction instance = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        return p1;
    }
}
