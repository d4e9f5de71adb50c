/*
 * Draws the stored string as a button label in the button text style, using the stored color. It
 * skips the work when the flags and the composer report that nothing changed.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.TextKt;

import app.theme.StyleBtn2;

/**
 * Composable lambda for a button label drawn in the given text color.
 */
public final class ButtonTextLambda extends Lambda implements Function3 {

    /** Text content for the button */
    public final String text;

    /** Text color for the button */
    public final long color;

    /** Changed flags of the enclosing composition */
    public final int flags;

    public ButtonTextLambda(int flags, long color, String text) {
        super(3);
        this.text = text;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScope buttonScope = (RowScope) scope;
        Composer buttonComposer = (Composer) composer;
        int composeFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");

        // The label is redrawn unless the masked flags equal 16 while the composer is skipping.
        if ((composeFlags & 81) != 16 || !((ComposerImpl) buttonComposer).getSkipping()) {
            String text = this.text;
            TextStyle buttonStyle = StyleBtn2.INSTANCE.textStyle;
            // The color reaches the text through the style from TextStyles.withColor, while the
            // color argument itself is passed as 0L. Only the 14 bits of the stored flags are
            // forwarded.
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    TextStyles.withColor(buttonStyle, this.color),
                    buttonComposer, this.flags & 14, 0, 65534);
        } else {
            ((ComposerImpl) buttonComposer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
