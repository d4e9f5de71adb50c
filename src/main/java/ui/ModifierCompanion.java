package ui;

/** Modifier.Companion (the empty modifier) under an invented name. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    /**
     * As the empty modifier, it is where a new modifier chain starts.
     */
    public static final androidx.compose.ui.Modifier.Companion instance = androidx.compose.ui.Modifier.Companion;
}
