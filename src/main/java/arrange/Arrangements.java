package arrange;

import androidx.compose.foundation.layout.Arrangement;

/**
 * foundation-layout's Arrangement constants under an invented name; only the members callers use
 * are here.
 */
public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Start: children packed at the start of the row. */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
}
