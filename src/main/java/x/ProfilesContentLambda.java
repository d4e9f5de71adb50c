package x;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.wifi.setup.ConnectionState;
import app.wifi.setup.TransferStatusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content of the profile transfer screen's inline ConstraintLayout: resets the layout scope,
 * lays the status out in it (app.wifi.setup.TransferStatus), and when the helpers changed asks
 * the layout to measure again ([onHelpersChanged]), as the library's inline ConstraintLayout does.
 */
public final class ProfilesContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ConstraintLayoutScope scope;
    public final Function0<Unit> onHelpersChanged;
    public final ConnectionState state;

    public ProfilesContentLambda(ConstraintLayoutScope scope, Function0<Unit> onHelpersChanged, ConnectionState state) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int helpersHashCode = scope.getHelpersHashCode();
        scope.reset();
        TransferStatusKt.TransferStatus(scope, state, composer, 0);
        if (scope.getHelpersHashCode() != helpersHashCode) {
            onHelpersChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
