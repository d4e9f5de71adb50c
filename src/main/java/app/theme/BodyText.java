package app.theme;

/** The body text style under the name the Wi-Fi selection screen reads: its regular weight is StyleB1. */
public final class BodyText {
    /**
     * Set once at class load, so every reader gets the same StyleB1 instance.
     */
    public static final TextStyleHolder regular = StyleB1.INSTANCE;

    private BodyText() {
    }
}
