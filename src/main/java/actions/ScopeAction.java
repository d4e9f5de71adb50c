package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import runtime.LambdaBase;

/**
 * R8-merged no-argument lambdas over a coroutine scope; the kind selects the body. Kind 1 (the
 * only one in the tree, from ActionLambda branch 9) cancels the scope.
 */
public final class ScopeAction extends LambdaBase implements Function0 {
    public final CoroutineScope scope;
    public final int kind;

    public ScopeAction(CoroutineScope scope, int kind) {
        super(0);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // This runs for every kind, because kind is never read. null attaches no cause to the
        // cancellation, and cancelling an already cancelled scope changes nothing.
        CoroutineScopeKt.cancel(this.scope, null);
        return Unit.INSTANCE;
    }
}
