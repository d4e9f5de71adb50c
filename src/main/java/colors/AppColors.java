package colors;

/** The app's fixed text colours (packed Compose colour longs), as some files read them. */
public final class AppColors {
    /**
     * The three arguments follow the constructor's order: secondary text, primary text, surface.
     */
    public static final AppColors DEFAULT = new AppColors(androidx.compose.ui.graphics.a_2.d(0xFF6E6E78L),
            androidx.compose.ui.graphics.a_2.d(0xFF383A3BL), androidx.compose.ui.graphics.a_2.d(0xFFFFFFFFL));

    /** Secondary text, e.g. the version line: a mid grey that reads on light and dark. */
    public final long secondaryText;

    /** Primary text, e.g. a message in the body: the palette's text colour against its background. */
    public final long primaryText;

    /** A surface such as a bottom sheet: the palette's background colour. */
    public final long surface;

    /**
     * All three are packed colour longs of the same type, so swapping two arguments still
     * compiles.
     */
    public AppColors(long secondaryText, long primaryText, long surface) {
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.surface = surface;
    }
}
