package app.ui.compose;

import ae.j0_2;
import ae.w0_2;

import analytics.client.CoroutineUtilsKt;

import app.base.AnimationComposables;
import app.base.PainterResources;
import app.base.StringResources;
import app.theme.PaletteLocal;
import app.theme.StyleL3;

import com.garnelix.companion_app.R;

import app.lna.ui.z4_2;

import i0.w1_2;

import io.sentry.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z1.k0_2;

/**
 * One lambda class serves four composable bodies chosen by kind: 0 lock icon, 1 password field, 2
 * profile name label, any other value profile name input. Only kinds 0 and 2 have shared
 * instances.
 */
public final class ProfileSheetContent extends Lambda implements Function2 {
    public static final ProfileSheetContent lockIconContent = new ProfileSheetContent(0);
    public static final ProfileSheetContent profileNameContent = new ProfileSheetContent(2);

    public final int kind;

    public ProfileSheetContent(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every kind unboxes the same two arguments, so p2 must be a Number.
        switch (this.kind) {
            case 0: {
                invoke((i0.o_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                invoke((i0.o_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                invoke((i0.o_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                invoke((i0.o_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final void invoke(i0.o_2 composer, int changed) {
        u0.g_2 alignment = u0.b_2.D;
        u0.n_2 modifier = u0.n_2.b;
        switch (this.kind) {
            case 0: {
                // Skip path: when the changed bits under mask 0xb equal 2 and composer A() returns
                // true, P() is called and nothing is drawn.
                if (((changed & 0xb) == 2) && ((i0.s_2) composer).A()) {
                    ((i0.s_2) composer).P();
                    return;
                }
                f1.b_2 painter = PainterResources.painterResource(R.drawable.ic_lock, composer, 0);
                androidx.compose.foundation.a_2.b(painter, "Input icon", null, null, null, 0.0F, null, composer, 56, 124);
                return;
            }
            case 1: {
                if (((changed & 0xb) == 2) && ((i0.s_2) composer).A()) {
                    ((i0.s_2) composer).P();
                    return;
                }
                v.v_2 measurePolicy = v.u_2.a(v.j_2.c, alignment, composer, 0);
                i0.s_2 composerImpl = (i0.s_2) composer;
                int keyHash = composerImpl.P;
                w1_2 localMap = composerImpl.n();
                u0.q_2 materializedModifier = CoroutineUtilsKt.rememberSyncState(composer, modifier);
                r1.j_2 nodeFactory = r1.k_2.b;
                // The node is emitted only when composerImpl.a_3 is an i0.f_2. Otherwise fail()
                // runs, and the throw null after it keeps the method from returning normally.
                if (composerImpl.a_3 instanceof i0.f_2) {
                    composerImpl.Z();
                    // With O set the node comes from nodeFactory; otherwise i0() is called
                    // instead.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    CoroutineUtilsKt.setComposeValue(composer, measurePolicy, r1.k_2.e);
                    CoroutineUtilsKt.setComposeValue(composer, localMap, r1.k_2.d);
                    r1.i_2 keyHashSetter = r1.k_2.f;
                    // The key hash is written only when O is set or the stored value differs from
                    // keyHash.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                        g3_2.o(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    CoroutineUtilsKt.setComposeValue(composer, materializedModifier, r1.k_2.c);
                    // The input field is emitted after the node setup and before r(true).
                    AnimationComposables.inputField(null, "Password", ProfileCallbacks.onFirstText, false, composer, 0x1B0, 9);
                    composerImpl.r(true);
                    return;
                }
                CoroutineUtilsKt.fail();
                throw null;
            }
            case 2: {
                // The same skip test as the other kinds, inverted: drawing happens unless both
                // conditions hold.
                if ((changed & 0xb) != 2 || !((i0.s_2) composer).A()) {
                    String s = StringResources.stringResource(R.string.profile_name_bottom_sheet_input_label, composer);
                    k0_2 textStyle = StyleL3.INSTANCE.textStyle;
                    z4_2.b(s, null, PaletteLocal.current(composer).labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    return;
                }
                ((i0.s_2) composer).P();
                return;
            }
            default: {
                if (((changed & 0xb) == 2) && ((i0.s_2) composer).A()) {
                    ((i0.s_2) composer).P();
                    return;
                }
                v.v_2 measurePolicy = v.u_2.a(v.j_2.c, alignment, composer, 0);
                i0.s_2 composerImpl = (i0.s_2) composer;
                int keyHash = composerImpl.P;
                w1_2 localMap = composerImpl.n();
                u0.q_2 materializedModifier = CoroutineUtilsKt.rememberSyncState(composer, modifier);
                r1.j_2 nodeFactory = r1.k_2.b;
                // Same node setup as kind 1, but it hosts the profile name field, so changes to
                // one setup apply to the other.
                if (composerImpl.a_3 instanceof i0.f_2) {
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    CoroutineUtilsKt.setComposeValue(composer, measurePolicy, r1.k_2.e);
                    CoroutineUtilsKt.setComposeValue(composer, localMap, r1.k_2.d);
                    r1.i_2 keyHashSetter = r1.k_2.f;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                        g3_2.o(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    CoroutineUtilsKt.setComposeValue(composer, materializedModifier, r1.k_2.c);
                    ProfileOperation operation = ProfileOperation.ADD;
                    NoOpAction rightIconAction = NoOpAction.instance;
                    ProfileCallbacks onSecondText = ProfileCallbacks.onSecondText;
                    ProfileCallbacks onThirdText = ProfileCallbacks.onThirdText;
                    ProfileCallbacks onFourthText = ProfileCallbacks.onFourthText;
                    // The validation error state starts as false and reaches the field through
                    // ae.e0_2.
                    w0_2 showValidationError = j0_2.b(Boolean.FALSE);
                    AnimationComposables.profileInputField(operation, "Profile name", rightIconAction, onSecondText, onThirdText, onFourthText, new ae.e0_2(showValidationError), composer, 2321846, 0);
                    composerImpl.r(true);
                    return;
                }
                CoroutineUtilsKt.fail();
                throw null;
            }
        }
    }
}
