/*
 * Recomposition lambda for a single input list item. It captures every argument of
 * InputListComponents.LogiInputListItem at construction and replays them unchanged when the
 * runtime invokes it. The changed flags get their low bit forced on through updateChangedFlags
 * before forwarding. The default mask is passed through untouched, so the callee falls back to the
 * same defaults as on the first call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import inputs.InputListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogiInputComposable extends Lambda implements Function2 {
    public final LogiInputListElement element;
    public final boolean showCaret;
    public final boolean isEnabled;
    /**
     * Passed to the callee as a raw long color value.
     */
    public final long textColor;
    public final Function1 onClick;
    public final Function1 onTextChanged;
    public final boolean isPassword;
    /**
     * Changed flags from the original call; the value 1 is added here before forwarding.
     */
    public final int changedFlags;
    public final int defaultMask;

    public LogiInputComposable(
            LogiInputListElement element,
            boolean showCaret,
            boolean isEnabled,
            long textColor,
            Function1 onClick,
            Function1 onTextChanged,
            boolean isPassword,
            int changedFlags,
            int defaultMask
    ) {
        super(2);
        this.element = element;
        this.showCaret = showCaret;
        this.isEnabled = isEnabled;
        this.textColor = textColor;
        this.onClick = onClick;
        this.onTextChanged = onTextChanged;
        this.isPassword = isPassword;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    /**
     * Both arguments come from the runtime: a Composer and a boxed int of flags.
     */
    @Override
    public final Object invoke(Object second, Object third) {
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        // The arguments go in the same order as the constructor parameters, with the composer
        // inserted before the two int flags.
        InputListComponents.LogiInputListItem(
                this.element,
                this.showCaret,
                this.isEnabled,
                this.textColor,
                this.onClick,
                this.onTextChanged,
                this.isPassword,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultMask
        );
        return Unit.INSTANCE;
    }
}
