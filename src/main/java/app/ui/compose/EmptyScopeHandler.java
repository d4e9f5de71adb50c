/*
 * Shared one-argument lambda that rejects a null scope and otherwise does nothing, returning Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.ScopeBase;

public final class EmptyScopeHandler extends Lambda implements Function1 {
    public static final EmptyScopeHandler INSTANCE = new EmptyScopeHandler(1);

    @Override
    public final Object invoke(Object obj) {
        ScopeBase scopeBase = (ScopeBase) obj;
        // The only effect is this check, which throws if the scope is null.
        Intrinsics.checkNotNullParameter(scopeBase, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyScopeHandler(int arity) {
        super(arity);
    }
}
