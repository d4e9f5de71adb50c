/*
 * Immutable value describing one input list row: its name, placeholder, editable state, optional
 * color, optional click and text callbacks, and whether the input is hidden. Equality and hashing
 * cover all seven fields, so two elements built from the same values and the same callback
 * instances compare equal.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Color;

import hashing.HashUtils;

import io.sentry.ComposeHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LogiInputListElement {
    public final String name;
    public final String placeholder;
    public final boolean isEditable;
    public final Color textInputColor;
    public final Function1 onClick;
    public final Function1 onTextChanged;
    public final boolean hideInput;

    /**
     * The bits of {@code mask} mark which optional arguments fall back to their defaults.
     */
    public LogiInputListElement(
            String name,
            String placeholder,
            boolean isEditable,
            Color textInputColor,
            Function1 onClick,
            Function1 onTextChanged,
            boolean hideInput,
            int mask
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        // Each mask bit resets one optional argument: 8 clears the color, 16 the click handler, 32
        // the text handler, and 64 sets hideInput to false. For example, a mask of 24 gives a null
        // color and a null click handler and keeps the other values as passed.
        Color color = (mask & 8) != 0 ? null : textInputColor;
        Function1 clickHandler = (mask & 16) != 0 ? null : onClick;
        Function1 textChangedHandler = (mask & 32) != 0 ? null : onTextChanged;
        boolean hidden = (mask & 64) != 0 ? false : hideInput;
        this.name = name;
        this.placeholder = placeholder;
        this.isEditable = isEditable;
        this.textInputColor = color;
        this.onClick = clickHandler;
        this.onTextChanged = textChangedHandler;
        this.hideInput = hidden;
    }

    /**
     * Callbacks are compared with Intrinsics.areEqual, so two elements with different lambda
     * instances are usually unequal even when their text fields match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogiInputListElement)) return false;
        
        LogiInputListElement element = (LogiInputListElement) other;
        return Intrinsics.areEqual(this.name, element.name) &&
               Intrinsics.areEqual(this.placeholder, element.placeholder) &&
               this.isEditable == element.isEditable &&
               Intrinsics.areEqual(this.textInputColor, element.textInputColor) &&
               Intrinsics.areEqual(this.onClick, element.onClick) &&
               Intrinsics.areEqual(this.onTextChanged, element.onTextChanged) &&
               this.hideInput == element.hideInput;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order as in equals, multiplying by 31 between steps;
        // placeholder is combined through HashUtils.mix.
        int result = this.name.hashCode() * 31;
        result = HashUtils.mix(this.placeholder, result, 31);
        result = (result + (this.isEditable ? 1 : 0)) * 31;
        // The nullable fields count as 0 when null, so a missing color, callback or handler never
        // throws here.
        result = (result + (this.textInputColor != null ? this.textInputColor.hashCode() : 0)) * 31;
        result = (result + (this.onClick != null ? this.onClick.hashCode() : 0)) * 31;
        result = (result + (this.onTextChanged != null ? this.onTextChanged.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, and the boolean counts as 1 or 0.
        return result + (this.hideInput ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; appendAndClose adds the hideInput value and the
        // closing parenthesis.
        return ComposeHelper.appendAndClose(new StringBuilder("LogiInputListElement(name=").append(this.name)
                .append(", placeholder=").append(this.placeholder)
                .append(", isEditable=").append(this.isEditable)
                .append(", textInputColor=").append(this.textInputColor)
                .append(", onClick=").append(this.onClick)
                .append(", onTextChanged=").append(this.onTextChanged)
                .append(", hideInput="), this.hideInput, ')');
    }
}
