package app.theme;

import androidx.compose.ui.text.TextStyle;

/**
 * Base for named styles; each subclass contributes only its fixed text style and identity.
 */
public abstract class TextStyleHolder {
    public final TextStyle textStyle;
    /** The same style, under the name some callers read. */
    public final TextStyle style;

    public TextStyleHolder(TextStyle textStyle) {
        this.textStyle = textStyle;
        this.style = textStyle;
    }
}
