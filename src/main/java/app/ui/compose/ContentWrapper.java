/*
 * Wraps a call to renderContent as a two-argument composable lambda. Every argument except the
 * composer is captured at construction and forwarded unchanged on each invocation.
 */
package app.ui.compose;

import composer.Composer;
import composer.ComposerKt;
import core.Unit;
import functions.ComposableFunction2;
import functions.OnClickAction;
import internal.LambdaBase;
import widgets.CancellableContinuationUtils;

public final class ContentWrapper extends LambdaBase implements ComposableFunction2 {
    public final int count;
    public final int style;
    public final Integer tint;
    public final OnClickAction onClick;
    public final int modifierFlags;
    public final int extraFlags;
    public final int mode;

    public ContentWrapper(int mode, int count, int style, Integer tint, OnClickAction onClick, int modifierFlags, int extraFlags) {
        super(2);
        this.mode = mode;
        this.count = count;
        this.style = style;
        this.tint = tint;
        this.onClick = onClick;
        this.modifierFlags = modifierFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed value is unboxed but not used, so a value that is not a Number
        // still throws ClassCastException. The stored modifierFlags, with bit 1 set, goes through
        // updateChangedFlags instead.
        CancellableContinuationUtils.renderContent(this.mode, this.count, this.style, this.tint, this.onClick, (Composer) composer, ComposerKt.updateChangedFlags(this.modifierFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
