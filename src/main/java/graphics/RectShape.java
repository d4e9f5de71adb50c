package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** compose-ui's RectangleShape under an invented name. */
public final class RectShape {
    private RectShape() {
    }

    public static final Shape INSTANCE = RectangleShapeKt.getRectangleShape();
}
