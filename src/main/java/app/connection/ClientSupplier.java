package app.connection;

import androidx.compose.animation.ContentTransform;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The placement block of PairingLambda's merged library branch 0 (animation's AnimatedContent, the
 * layout around each content: AnimatedContentKt$AnimatedContent$6$1$1$1$1, private to the
 * animation library), which R8 merged into a class the tree does not hold; only that body (kind 1)
 * is here. It places the content at the origin on the z-index the content transform gives the
 * target content.
 */
public final class ClientSupplier extends Lambda implements Function1 {
    public final Placeable placeable;
    public final int kind;
    public final ContentTransform transform;

    public ClientSupplier(Placeable placeable, int kind, ContentTransform transform) {
        // Arity 1: the block takes the placement scope.
        super(1);
        this.placeable = placeable;
        this.kind = kind;
        this.transform = transform;
    }

    /**
     * Places the content at (0, 0) and reads the z-index from the transform at each placement, so
     * the current target value applies.
     */
    @Override
    public Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(placeable, 0, 0, transform.getTargetContentZIndex());
        return Unit.INSTANCE;
    }
}
