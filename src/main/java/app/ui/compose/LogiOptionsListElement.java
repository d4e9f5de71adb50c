/*
 * Immutable value for one options list row: two icon values, the label text, a required selection
 * callback and an optional integer id. It defines equality, hashing and a readable string over all
 * five fields.
 */
package app.ui.compose;

import combining.HashCombiner;

import hashing.HashUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogiOptionsListElement {
    public final int iconLeft;
    public final int iconRight;

    public final String text;
    public final Function0 onOptionSelected;
    public final Integer id;

    public LogiOptionsListElement(
            int iconLeft,
            int iconRight,
            String text,
            Function0 onOptionSelected,
            Integer id
    ) {
        // Text and the selection callback are mandatory and throw when null; the id may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onOptionSelected, "onOptionSelected");
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.text = text;
        this.onOptionSelected = onOptionSelected;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogiOptionsListElement)) return false;
        
        LogiOptionsListElement element = (LogiOptionsListElement) other;
        // The icons are compared as ints, the rest with areEqual, so a null id equals only another
        // null id.
        return iconLeft == element.iconLeft &&
               iconRight == element.iconRight &&
               Intrinsics.areEqual(text, element.text) &&
               Intrinsics.areEqual(onOptionSelected, element.onOptionSelected) &&
               Intrinsics.areEqual(id, element.id);
    }

    @Override
    public final int hashCode() {
        // The steps go in field order: iconRight through HashCombiner.mix, text through
        // HashUtils.mix, then the callback's hash, each step scaled by 31.
        int result = Integer.hashCode(iconLeft) * 31;
        result = HashCombiner.mix(iconRight, result, 31);
        result = HashUtils.mix(text, result, 31);
        result = (onOptionSelected.hashCode() + result) * 31;
        // A null id adds 0; otherwise its Integer hash, which is the int value itself, is added
        // without a final multiply.
        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return "LogiOptionsListElement(iconLeft=" + iconLeft +
               ", iconRight=" + iconRight +
               ", text=" + text +
               ", onOptionSelected=" + onOptionSelected +
               ", id=" + id + ")";
    }
}
