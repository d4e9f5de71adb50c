/*
 * Recomposition lambda for a single options list item. It stores the element, enabled and selected
 * states, modifier, changed flags and default mask from the first call. When invoked it replays
 * them into OptionsListComponents.LogiOptionsListItem, with the flags passed through
 * updateChangedFlags after setting bit 1.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.OptionsListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogiOptionsComposable extends Lambda implements Function2 {
    public final LogiOptionsListElement element;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Forwarded unchanged, so the callee applies the same defaults for omitted arguments.
     */
    public final int defaultMask;

    public LogiOptionsComposable(
            LogiOptionsListElement element,
            boolean isEnabled,
            boolean isSelected,
            Modifier modifier,
            int changedFlags,
            int defaultMask
    ) {
        super(2);
        this.element = element;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object second, Object third) {
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        // The argument order matches the constructor, with the composer placed before the two int
        // values.
        OptionsListComponents.LogiOptionsListItem(
                this.element,
                this.isEnabled,
                this.isSelected,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultMask
        );
        return Unit.INSTANCE;
    }
}
