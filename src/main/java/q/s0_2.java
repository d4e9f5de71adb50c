package q;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import java.util.List;

/**
 * R8-merged onDispose {} results (DisposableEffectResult) that hold two captured values; kind
 * picks what dispose() undoes:
 * (app.ui2.ListenerRegistrar builds kind 7, which removes its callback from the owner's listeners
 * again; it is not here yet because that owner class, app.ui2.ListenerOwner, is not in the tree.)
 * 11 navigation-compose NavHost: every visible back-stack entry (first, a State of the list) has
 *    its transition completed on the ComposeNavigator (second);
 * 12 a lifecycle-observer effect: the observer (second) is removed from the Lifecycle (first).
 */
public final class s0_2 implements DisposableEffectResult {
    /**
     * What first and second hold depends on kind. The casts in dispose fail if they do not match.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public s0_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 11: {
                ComposeNavigator navigator = (ComposeNavigator) second;
                // Marks every visible entry's transition complete, so no entry stays stuck
                // mid-transition once the NavHost is gone.
                for (Object entry : (List<?>) ((State<?>) first).getValue()) {
                    navigator.onTransitionComplete((NavBackStackEntry) entry);
                }
                return;
            }
            case 12:
                ((Lifecycle) first).removeObserver((LifecycleObserver) second);
                return;
            default:
                // A kind without a body fails only when the effect is disposed, not when the
                // result is built.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
