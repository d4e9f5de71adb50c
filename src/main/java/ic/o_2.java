package ic;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

/**
 * R8-merged kotlin-reflect Function0 lambdas under an obfuscated name; only the kind that
 * app.ble.timer.DispatchLambda (kind 17) creates is here:
 * 2 LazyJavaClassMemberScope's enum member names for a synthetic enum-entry class: the scope's
 *   function names plus its variable names.
 */
public final class o_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public o_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 2 has a body. Any other kind builds fine but fails once invoked.
        if (kind == 2) {
            LazyJavaClassMemberScope scope = (LazyJavaClassMemberScope) owner;
            // Both name sets are joined into one set, so a name that is both a function and a
            // variable appears once.
            return SetsKt.plus(scope.getFunctionNames(), scope.getVariableNames());
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
