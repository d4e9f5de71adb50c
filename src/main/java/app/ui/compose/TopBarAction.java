/*
 * Value type for one top bar action: an icon int, a click function and an optional content
 * description, compared field by field.
 */
package app.ui.compose;

import app.compat.HashUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarAction {
    public final int icon;
    public final String contentDescription;
    public final Function0 onClick;

    public TopBarAction(int icon, Function0 onClick, String contentDescription) {
        this.icon = icon;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopBarAction)) {
            return false;
        }
        TopBarAction t = (TopBarAction) other;
        return this.icon == t.icon
                && Intrinsics.areEqual(this.onClick, t.onClick)
                && Intrinsics.areEqual(this.contentDescription, t.contentDescription);
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combination: icon 1, an onClick hash of 5 and a null description
        // give (31 + 5) * 31 = 1116.
        int iconHash = Integer.hashCode(this.icon) * 0x1F;
        // onClick is dereferenced here, so hashing needs a non-null onClick; contentDescription
        // may be null and then contributes 0.
        int partialHash = (this.onClick.hashCode() + iconHash) * 0x1F;
        String str = this.contentDescription;
        return partialHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("TopBarAction(icon=").append(this.icon).append(", onClick=").append(this.onClick)
                .append(", contentDescription="), this.contentDescription, ')');
    }
}
