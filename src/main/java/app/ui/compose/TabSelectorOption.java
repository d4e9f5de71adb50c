/*
 * Value type pairing an option id with its non-null label text, with equality, hashing and a
 * readable string form all based on both fields.
 */
package app.ui.compose;

import app.compat.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectorOption {
    public final int optionId;
    public final String text;

    public TabSelectorOption(int optionId, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.optionId = optionId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabSelectorOption)) {
            return false;
        }
        TabSelectorOption o = (TabSelectorOption) other;
        return this.optionId == o.optionId
                && Intrinsics.areEqual(this.text, o.text);
    }

    @Override
    public final int hashCode() {
        // The text's hash plus 31 times the id: id 2 adds 62 to the text's hash, so equal id and
        // text always hash alike.
        return this.text.hashCode()
                + (Integer.hashCode(this.optionId) * 0x1F);
    }

    @Override
    public final String toString() {
        // The text and ')' are handed to HashUtils.finishToString to complete the string begun
        // here.
        return HashUtils.finishToString(new StringBuilder("LogiTabSelectorOption(id=").append(this.optionId).append(", text="),
                this.text, ')');
    }
}
