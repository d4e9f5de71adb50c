/*
 * Holds fixed brand colors as packed long values for the fallback color schemes in AppTheme.
 */
package ui.theme;

public abstract class ThemeColors {
    static {
        androidx.compose.ui.graphics.a_2.d(4291869951L);
    }

    /**
     * In AppTheme, brandRed, brandTeal and brandGrey feed the dark fallback scheme, and brandBlue,
     * brandSlate and brandAmber feed the light one.
     */
    public static final long brandRed = androidx.compose.ui.graphics.a_2.d(4281282866L);

    public static final long brandTeal = androidx.compose.ui.graphics.a_2.d(4291609308L);
    public static final long brandGrey = androidx.compose.ui.graphics.a_2.d(4293900488L);
    public static final long brandBlue = androidx.compose.ui.graphics.a_2.d(4284895396L);
    public static final long brandSlate = androidx.compose.ui.graphics.a_2.d(4284636017L);
    public static final long brandAmber = androidx.compose.ui.graphics.a_2.d(4286403168L);
}
