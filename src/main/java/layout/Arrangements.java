package layout;

import androidx.compose.foundation.layout.Arrangement;

/** The foundation arrangements under the names some files use. */
public final class Arrangements {
    private Arrangements() {
    }

    /**
     * Both are read once, when the class loads, and shared.
     */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
}
