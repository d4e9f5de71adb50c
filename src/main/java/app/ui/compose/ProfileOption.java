package app.ui.compose;

/**
 * One choice of a profile option list: its text and the index of its icon (null: none).
 * ProfileCallbacks kind 4 reads the icon index, 0 standing for none.
 */
public final class ProfileOption {
    public final String label;
    public final Integer iconIndex;

    public ProfileOption(String label, Integer iconIndex) {
        this.label = label;
        this.iconIndex = iconIndex;
    }
}
