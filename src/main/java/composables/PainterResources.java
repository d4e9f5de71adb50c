package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** compose-ui's painterResource under an invented name. */
public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id): the painter for a drawable resource (vector or bitmap). */
    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
