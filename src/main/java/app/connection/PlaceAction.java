package app.connection;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Placement blocks of PairingLambda's merged library layouts, which R8 merged into a class the
 * tree does not hold; only the two bodies PairingLambda uses are here, chosen by kind:
 * 0 AnimatedVisibility's enter/exit layout (animation's
 * AnimatedVisibilityKt$AnimatedEnterExitImpl$2$1$1$1): place at the origin;
 * 8 textFieldMinSize's layout (foundation's TextFieldSizeKt$textFieldMinSize$1$1$1$1): place
 * relative (mirrored in right-to-left layouts) at the origin.
 */
public final class PlaceAction extends Lambda implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlaceAction(Placeable placeable, int kind) {
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // Kind 8 places relative, so a right-to-left layout mirrors the x position; every other
        // kind uses plain place.
        if (kind == 8) {
            // Both branches use z-index 0, the default layer.
            placementScope.placeRelative(placeable, 0, 0, 0f);
        } else {
            placementScope.place(placeable, 0, 0, 0f);
        }
        return Unit.INSTANCE;
    }
}
