/*
 * Composes a two-line text from the stored primary and secondary strings, with the variant chosen
 * by index. Indexes 0 and 1 act as content lambdas: they skip when the flags and the composer
 * report nothing changed. Any other index acts as a recomposition lambda and always redraws,
 * forwarding the stored flags through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import widgets.CommonComponents;

public final class StringComposable extends Lambda implements Function2 {
    public final int index;
    public final String primaryText;
    public final String secondaryText;

    public final int changedFlags;

    /**
     * The first int becomes the flags and the second the index, and the strings are stored in the
     * order given.
     */
    public StringComposable(int i, int i2, String str, String str2) {
        super(2);
        this.index = i2;
        this.primaryText = str;
        this.secondaryText = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        int i2 = this.index;
        String str = this.secondaryText;
        String str2 = this.primaryText;
        int i3 = this.changedFlags;
        switch (i2) {
            case 0:
                // The text is redrawn unless the masked flags equal 2 while the composer is
                // skipping.
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Only the 14 and 112 bits of the stored flags pass through. For example,
                    // stored flags of 127 give 112 | 14 = 126.
                    CommonComponents.TwoLineText(str2, str, composer, i3 & 112 | i3 & 14);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                // Same test and call as index 0.
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    CommonComponents.TwoLineText(str2, str, composer, i3 & 112 | i3 & 14);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                // No skip test here; the incoming flags are ignored and the stored flags with bit
                // 1 set are forwarded.
                CommonComponents.TwoLineText(str2, str, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
        }
    }
}
