package ui;

import androidx.compose.ui.Alignment;

/** compose-ui's Alignment constants under an invented name; only the members callers use. */
public final class Alignments {
    private Alignments() {
    }

    /** Alignment.CenterVertically (children of a Row centred on its cross axis). */
    public static final Alignment.Vertical CENTER = Alignment.Companion.getCenterVertically();

    /** Alignment.CenterHorizontally (a Column child centred across the column). */
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();

    /** Alignment.Start, Alignment.TopStart and Alignment.CenterVertically under the names some files use. */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /**
     * TopStart follows the layout direction: it is top-left left-to-right and top-right
     * right-to-left.
     */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /**
     * This is the same value as CENTER, and either name works. Start, unlike CENTER_HORIZONTALLY,
     * follows the layout direction.
     */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
}
