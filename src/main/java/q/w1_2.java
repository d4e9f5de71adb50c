/*
 * A two-argument composable lambda, called with a Composer and changed flags, that for kind 12
 * wraps content in MaterialTheme with first as the color scheme and the app's Typography; any
 * other kind throws IllegalStateException, and the body is skipped when the composer allows it.
 */
package q;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged composable lambda under an obfuscated name. Kind 12 is the app theme's inner content:
 * MaterialTheme(colorScheme, typography = the app's Typography) { content }.
 */
public final class w1_2 extends Lambda implements Function2 {
    private final Object first;
    private final Function2 content;
    private final int dirty;
    /**
     * Only 12 gets past the check in invoke; the field picks which merged body runs.
     */
    private final int kind;

    public w1_2(Object first, Function2 content, int dirty, int kind) {
        super(2);
        this.first = first;
        this.content = content;
        this.dirty = dirty;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (kind != 12) {
            throw new IllegalStateException("w1_2 kind " + kind + " is not built");
        }
        // When the low two bits equal 2 (e.g. changed = 6, since 6 & 3 = 2), a skip is allowed and
        // the group's earlier output stays; changed = 1 or 3 always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Shapes (bit 1) keep the library's defaults.
        MaterialThemeKt.MaterialTheme((ColorScheme) first, null, ui.theme.Typography.typography, content, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
