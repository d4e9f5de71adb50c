package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** compose-ui's painterResource under an invented name; hands on to app.base.PainterResources. */
public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id): the painter for a drawable resource (vector or bitmap). */
    public static Painter painter(int id, Composer composer, int changed) {
        // The changed flags go on unchanged, so the callee's skipping follows the caller's.
        return app.base.PainterResources.painterResource(id, composer, changed);
    }
}
