package colors;

/** The app's fixed text colours (packed Compose colour longs), as some files read them. */
public final class AppColors {
    public static final AppColors DEFAULT = new AppColors(androidx.compose.ui.graphics.a_2.d(0xFF6E6E78L));

    /** Secondary text, e.g. the version line: a mid grey that reads on light and dark. */
    public final long secondaryText;

    public AppColors(long secondaryText) {
        this.secondaryText = secondaryText;
    }
}
