package runtime;

/** Composer.Empty, the slot table's "nothing remembered yet" marker, under an invented name; the same as ComposerDefaults.EMPTY. */
public final class ComposerSlots {
    private ComposerSlots() {
    }

    public static final Object EMPTY = ComposerDefaults.EMPTY;
}
