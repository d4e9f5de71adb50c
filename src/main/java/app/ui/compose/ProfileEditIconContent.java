/*
 * Composable content for the profile-name sheet, chosen by kind and driven by alreadyExists. Kind
 * 0 draws the edit icon, tinted with the palette's system red when alreadyExists is true. Any
 * other kind shows the already-exists error text only when alreadyExists is true, and otherwise
 * emits nothing. Both paths skip their work when the composer reports that nothing changed.
 */
package app.ui.compose;

import app.base.PainterResources;
import app.base.StringResources;
import app.theme.PaletteLocal;
import app.theme.StyleL3;

import com.garnelix.companion_app.R;

import g0.z4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public final class ProfileEditIconContent extends Lambda implements Function2 {
    public final int kind;
    public final boolean alreadyExists;

    public ProfileEditIconContent(int kind, boolean alreadyExists) {
        super(2);
        this.kind = kind;
        this.alreadyExists = alreadyExists;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final void invoke(Composer composer, int changed) {
        androidx.compose.ui.graphics.ColorFilter colorFilter;
        switch (this.kind) {
            case 0: {
                // When the changed bits masked with 0xb equal 2 and the composer is skipping, the
                // previous output is kept and nothing is emitted.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                androidx.compose.ui.graphics.painter.Painter painter = PainterResources.painterResource(R.drawable.ic_profile_edit, composer, 0);
                Composer composerImpl = composer;
                // The conditional color read sits in its own replaceable group, so flipping
                // alreadyExists between recompositions replaces only this group and keeps later
                // slots aligned.
                composerImpl.startReplaceGroup(-1413178044);
                // Tint the icon with the error color when the profile name is already taken.
                if (this.alreadyExists) {
                    long errorColor = PaletteLocal.getCustomColors(composerImpl).colorSystemRed;
                    colorFilter = ColorFilters.tint(errorColor);
                } else {
                    // A null filter leaves the icon in its own colors.
                    colorFilter = null;
                }
                composerImpl.endReplaceGroup();
                androidx.compose.foundation.a_2.b(painter, "Edit profile icon", null, null, null, 0.0F, colorFilter, composerImpl, 56, 60);
                return;
            }
            default: {
                // The same skip test as kind 0, in inverted form: work happens unless nothing
                // changed and the composer is skipping.
                if ((changed & 0xb) != 2 || !composer.getSkipping()) {
                    if (this.alreadyExists) {
                        String message = StringResources.stringResource(R.string.profile_name_bottom_sheet_profile_already_exist, composer);
                        TextStyle textStyle = StyleL3.INSTANCE.textStyle;
                        z4_2.b(message, null, PaletteLocal.getCustomColors(composer).colorSystemRed, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        return;
                    }
                    // When the name is not taken, nothing is emitted.
                    return;
                }
                composer.skipToGroupEnd();
                return;
            }
        }
    }
}
