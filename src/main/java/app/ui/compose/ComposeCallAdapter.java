/*
 * Re-invokes the progress indicator composable with the values it captured: index, config,
 * modifier, changed flags and default mask. This lets the runtime recompose it with the same
 * arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import widgets.CommonComponents;

/**
 * Recomposition lambda for the progress indicator composable.
 */
public final class ComposeCallAdapter extends Lambda implements Function2 {

    public final int index;
    
    /** Configuration for the progress bar */
    public final ProgressBarConfig config;
    
    public final Modifier modifier;
    
    public final int changedFlags;
    
    /**
     * Forwarded unchanged as the last argument, so the callee applies the same defaults as on the
     * first call.
     */
    public final int defaultMask;

    public ComposeCallAdapter(int index, ProgressBarConfig config, Modifier modifier, int changedFlags, int defaultMask) {
        super(2);
        this.index = index;
        this.config = config;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer uiComposer = (Composer) composer;
        ((Number) flags).intValue();
        CommonComponents.ProgressIndicator(this.index, this.config, this.modifier, uiComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
