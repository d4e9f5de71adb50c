package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of an unset remembered slot, under the name some files use. */
public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
