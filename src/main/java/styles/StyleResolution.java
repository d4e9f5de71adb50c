package styles;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/** ui-text's resolveDefaults under an invented name. */
public final class StyleResolution {
    private StyleResolution() {
    }

    /** resolveDefaults(style, direction): the style with every unset attribute filled in. */
    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        // Fill in defaults before measuring or drawing. The direction decides how an unset text
        // direction is resolved.
        return TextStyleKt.resolveDefaults(style, direction);
    }
}
