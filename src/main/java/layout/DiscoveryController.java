package layout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(1f) under the name some files use: the child takes an equal share of the rest. */
public final class DiscoveryController {
    private DiscoveryController() {
    }

    public static Modifier weight(ColumnScope scope, Modifier modifier) {
        // fill = true makes the child take its whole share even when it measures smaller.
        return scope.weight(modifier, 1.0F, true);
    }
}
