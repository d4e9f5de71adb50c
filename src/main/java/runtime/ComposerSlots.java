package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the slot table's "nothing remembered yet" marker, under an invented name. */
public final class ComposerSlots {
    private ComposerSlots() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
