/*
 * Captures the arguments of one AppTheme.Content call so the composition can run it again. invoke
 * takes the composer it is given, passes changed | 1 through u_2.p, and calls Content with the
 * stored darkTheme, dynamicColor, content and defaults.
 */
package ui.theme;

import fb.m_2;

import androidx.compose.runtime.Composer;
import i0.u_2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ThemedContentLambda extends Lambda implements m_2 {
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int defaults;
    /**
     * Holds the darkTheme that Content resolved, which may differ from what the caller passed.
     */
    public final boolean darkTheme;
    public final boolean dynamicColor;

    public ThemedContentLambda(boolean darkTheme, boolean dynamicColor, kotlin.jvm.functions.Function2 content, int changed, int defaults) {
        super(2);
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Restarts the themed content with the same arguments on recomposition
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Setting bit 1 affects the test Content makes on changed before it recomputes defaults.
        int updatedFlags = u_2.p(this.changed | 1);
        AppTheme.Content(this.darkTheme, this.dynamicColor, this.content, (Composer) composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
