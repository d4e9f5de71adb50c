package app.theme;

import z1.k0_2;

/**
 * Base for named styles; each subclass contributes only its fixed text style and identity.
 */
public abstract class TextStyleHolder {
    public final k0_2 textStyle;

    public TextStyleHolder(k0_2 textStyle) {
        this.textStyle = textStyle;
    }
}
