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
}
