package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the name some files use. */
public final class Shapes {
    private Shapes() {
    }

    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();
}
