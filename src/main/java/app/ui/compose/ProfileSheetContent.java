/*
 * Composable content for the profile sheets, chosen by kind. Kind 0 draws the lock icon and kind 1
 * lays out a column holding a password input field. Kind 2 shows the input label text in the
 * palette's neutral color, and any other kind lays out a column holding the profile name input in
 * ADD mode. Only kinds 0 and 2 have shared instances, used by ProfileSheetSlots and TopBarSlots.
 * Every kind first applies the same skip test on the changed bits. The two column kinds then emit
 * their layout node by hand, in a fixed order, before their content.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import analytics.client.CoroutineUtilsKt;

import app.base.AnimationComposables;
import app.base.PainterResources;
import app.base.StringResources;
import app.theme.PaletteLocal;
import app.theme.StyleL3;

import com.garnelix.companion_app.R;

import g0.z4_2;

import androidx.compose.runtime.CompositionLocalMap;

import io.sentry.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ProfileSheetContent extends Lambda implements Function2 {
    /**
     * Shared kind-0 instance, wrapped by ProfileSheetSlots.
     */
    public static final ProfileSheetContent lockIconContent = new ProfileSheetContent(0);
    /**
     * Shared kind-2 instance, wrapped by TopBarSlots.
     */
    public static final ProfileSheetContent profileNameContent = new ProfileSheetContent(2);

    public final int kind;

    public ProfileSheetContent(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch does the same cast and delegation; the kind only matters inside
        // invoke(Composer, int).
        switch (this.kind) {
            case 0: {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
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
        // The start alignment and the empty Modifier are used only by the two column branches.
        androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
        Modifier modifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                // Masked with 0xb, a value of 2 together with a skipping composer means nothing
                // needs redrawing, so the group is skipped.
                if (((changed & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                androidx.compose.ui.graphics.painter.Painter painter = PainterResources.painterResource(R.drawable.ic_lock, composer, 0);
                androidx.compose.foundation.a_2.b(painter, "Input icon", null, null, null, 0.0F, null, composer, 56, 124);
                return;
            }
            case 1: {
                if (((changed & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The column's measure policy stacks children from the top with start alignment.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The compound key hash, the current composition locals and the materialized
                // modifier are read before the node starts, because they are written into it right
                // after.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = CoroutineUtilsKt.rememberSyncState(composer, modifier);
                Function0 nodeFactory = r1.k_2.b;
                // Node emission proceeds only with an Applier; any other applier goes to
                // CoroutineUtilsKt.fail(), and this branch never returns normally.
                if (composerImpl.getApplier() instanceof androidx.compose.runtime.Applier) {
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, then the composition locals, then the key hash, then the
                    // modifier are written to the node; the content is added only after all four
                    // are set.
                    CoroutineUtilsKt.setComposeValue(composer, measurePolicy, r1.k_2.e);
                    CoroutineUtilsKt.setComposeValue(composer, localMap, r1.k_2.d);
                    kotlin.jvm.functions.Function2 keyHashSetter = r1.k_2.f;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which avoids redundant updates.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        g3_2.o(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    CoroutineUtilsKt.setComposeValue(composer, materializedModifier, r1.k_2.c);
                    // The password field gets the shared kind-0 ProfileCallbacks, which checks
                    // that the text is non-null and then discards it.
                    AnimationComposables.inputField(null, "Password", ProfileCallbacks.onFirstText, false, composer, 0x1B0, 9);
                    // Closes the node opened by startReusableNode before returning.
                    composerImpl.endNode();
                    return;
                }
                CoroutineUtilsKt.fail();
                throw null;
            }
            case 2: {
                // The same skip test as the other kinds, written inverted.
                if ((changed & 0xb) != 2 || !composer.getSkipping()) {
                    String s = StringResources.stringResource(R.string.profile_name_bottom_sheet_input_label, composer);
                    TextStyle textStyle = StyleL3.INSTANCE.textStyle;
                    z4_2.b(s, null, PaletteLocal.getCustomColors(composer).colorNeutralAcier, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    return;
                }
                composer.skipToGroupEnd();
                return;
            }
            default: {
                if (((changed & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The same node emission sequence as kind 1; only the content inside the column
                // differs.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = CoroutineUtilsKt.rememberSyncState(composer, modifier);
                Function0 nodeFactory = r1.k_2.b;
                if (composerImpl.getApplier() instanceof androidx.compose.runtime.Applier) {
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    CoroutineUtilsKt.setComposeValue(composer, measurePolicy, r1.k_2.e);
                    CoroutineUtilsKt.setComposeValue(composer, localMap, r1.k_2.d);
                    kotlin.jvm.functions.Function2 keyHashSetter = r1.k_2.f;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        g3_2.o(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    CoroutineUtilsKt.setComposeValue(composer, materializedModifier, r1.k_2.c);
                    // ADD mode with a no-op right icon action and the three text callbacks of
                    // kinds 1 to 3, each of which only null-checks its text.
                    EditMode operation = EditMode.ADD;
                    NoOpAction rightIconAction = NoOpAction.instance;
                    ProfileCallbacks onSecondText = ProfileCallbacks.onSecondText;
                    ProfileCallbacks onThirdText = ProfileCallbacks.onThirdText;
                    ProfileCallbacks onFourthText = ProfileCallbacks.onFourthText;
                    // A new flow holding false is created on every run of this branch and handed
                    // over read-only, so nothing here can set the validation-error flag to true.
                    kotlinx.coroutines.flow.MutableStateFlow showValidationError = ae.j0_2.b(Boolean.FALSE);
                    AnimationComposables.profileInputField(operation, "Profile name", rightIconAction, onSecondText, onThirdText, onFourthText, kotlinx.coroutines.flow.FlowKt.asStateFlow(showValidationError), composer, 2321846, 0);
                    composerImpl.endNode();
                    return;
                }
                CoroutineUtilsKt.fail();
                throw null;
            }
        }
    }
}
