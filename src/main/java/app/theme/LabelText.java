package app.theme;

/** The label text style under the name the Wi-Fi selection screen reads: its regular weight is StyleLabel. */
public final class LabelText {
    /**
     * Set once at class load, so every reader gets the same StyleLabel instance.
     */
    public static final TextStyleHolder regular = StyleLabel.INSTANCE;

    private LabelText() {
    }
}
