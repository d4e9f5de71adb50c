package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of an unset remembered slot, under an invented name. */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object empty = Composer.Companion.getEmpty();
}
