package z1;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, ?, lineHeight) in its compiled
 * form, as the theme builds its styles; the packed values 0 mean "unspecified".
 */
public final class k0_2 {
    private k0_2() {
    }

    public static TextStyle of(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int unused,
            long lineHeight, int defaults) {
        return app.ui.compose.TextStyles.textStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
