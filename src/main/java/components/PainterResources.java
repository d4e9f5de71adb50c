package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** painterResource(id) under the name some files use; hands on to app.base.PainterResources. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        // Same arguments in the same order, changed flags included; nothing is added here.
        return app.base.PainterResources.painterResource(id, composer, changed);
    }
}
