package app.sync;

import androidx.compose.ui.Alignment;

/** The Compose alignments under the names some files use. */
public final class Alignments {
    private Alignments() {
    }

    /**
     * Start follows layout direction: it is left in LTR and right in RTL.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
}
