/*
 * A function object that fills a CanvasMatrix with the node's local-to-screen transform, and
 * CursorAnchorReporter calls it as its matrixListener. When the node has no layout coordinates, or
 * they are detached, the matrix is left unchanged.
 */
package ui.textinput;

import kotlin.jvm.functions.Function1;

import base.Unit;
import graphics.CanvasMatrix;
import layout.LayoutCoordinates;
import runtime.FunctionReferenceBase;
import runtime.LocalToScreenFunction;

public final class LocalToScreenMapper extends FunctionReferenceBase implements Function1 {
    public final TextInputModifierNode node;

    public LocalToScreenMapper(TextInputModifierNode textInputModifierNode) {
        // Records a reference of arity one to the localToScreen function.
        super(1, LocalToScreenFunction.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = textInputModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller's array is transformed in place, and the method returns Unit, not a new
        // matrix.
        float[] values = ((CanvasMatrix) obj).values;
        // The node must be a LegacyTextInputNode, or this cast throws.
        LayoutCoordinates coordinates = (LayoutCoordinates) ((LegacyTextInputNode) this.node).layoutCoordinates.getValue();
        if (coordinates != null) {
            // only attached coordinates can be mapped to the screen
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.transformToScreen(values);
            }
        }
        return Unit.INSTANCE;
    }
}
