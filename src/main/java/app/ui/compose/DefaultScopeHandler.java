package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.ScopeBase;

/**
 * Default scope handler that does nothing with its receiver scope.
 */
public final class DefaultScopeHandler extends Lambda implements Function1 {

    /** Shared instance */
    public static final DefaultScopeHandler INSTANCE = new DefaultScopeHandler(1);

    /**
     * Checks the scope for null and returns without doing anything else.
     * 
     * @param scope the receiver scope
     * @return Unit indicating completion
     */
    @Override
    public final Object invoke(Object scope) {
        ScopeBase receiverScope = (ScopeBase) scope;
        // A null receiver throws; any other receiver is ignored.
        Intrinsics.checkNotNullParameter(receiverScope, "$this$null");
        return Unit.INSTANCE;
    }

    public DefaultScopeHandler(int arity) {
        super(arity);
    }
}
