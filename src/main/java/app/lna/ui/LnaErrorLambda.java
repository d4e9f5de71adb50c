/*
 * Picks one of four composable calls from the value of kind. kind 0 re-invokes
 * LnaIcons.vectorIcon, kind 1 LnaIcons.painterIcon, and kind 2 AnimationComposables.actionButton.
 * Any other kind, including the 3 set by the scope constructor, draws a column holding a circled
 * image, a title and a description, plus a retry button placed through its own reference. The
 * untyped fields target, label and modifier hold different objects for each kind and are cast back
 * in invoke, so the constructor used must match the kind. LnaIcons stores kind 0 and kind 1
 * instances, built from its own arguments, on the scope returned by impl.t().
 */
package app.lna.ui;

import app.base.AnimationComposables;
import app.base.PainterResources;
import app.base.StringResources;
import app.settings.SetupLambda;
import app.theme.PaletteLocal;
import app.theme.StyleB1;
import app.theme.StyleH1b;
import com.garnelix.companion_app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LnaErrorLambda extends Lambda implements Function2 {

    /**
     * Holds the image vector for kind 0, the painter for kind 1, the click handler for kind 2, and
     * the q2.p_2 scope for kind 3.
     */
    public final Object target;
    /**
     * Holds the String description or label for kinds 0 to 2. For kind 3 it holds the Function0
     * that runs when scope.b changes during the call.
     */
    public final Object label;
    /**
     * Holds a u0.q_2 modifier for kinds 0 to 2 and the retry Function0 for kind 3.
     */
    public final Object modifier;
    public final long color;
    /**
     * For kinds 0 to 2, this changed mask gets bit 0 set before i0.u_2.p. The kind 3 constructor
     * stores 6.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the last int argument for kinds 0 to 2.
     */
    public final int changedFlags;
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.invoke((i0.o_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 1:
                this.invoke((i0.o_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 2:
                this.invoke((i0.o_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                this.invoke((i0.o_2) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }

    /**
     * Used with kind 0 or 1. The kind passed here decides how target, label and modifier are cast
     * in invoke.
     */
    public LnaErrorLambda(
            final Object target,
            final String label,
            final u0.q_2 modifier,
            final long color,
            final int flags,
            final int changedFlags,
            final int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind to 2 and stores onClick in target, the reverse of the parameter order.
     */
    public LnaErrorLambda(
            final String label,
            final Function0 onClick,
            final u0.q_2 modifier,
            final long color,
            final int flags,
            final int changedFlags) {
        super(2);
        this.kind = 2;
        this.label = label;
        this.target = onClick;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind to 3. The two Function0 callbacks go into label and modifier, and flags is fixed
     * at 6.
     */
    public LnaErrorLambda(
            final q2.p_2 scope,
            final Function0 onHelpersChanged,
            final Function0 onRetry,
            final int changedFlags,
            final long color) {
        super(2);
        this.kind = 3;
        this.target = scope;
        this.label = onHelpersChanged;
        this.modifier = onRetry;
        this.changedFlags = changedFlags;
        this.color = color;
        this.flags = 6;
    }

    public final void invoke(i0.o_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                // 1 | flags forces bit 0 on, so a stored 0 reaches i0.u_2.p as 1.
                LnaIcons.vectorIcon((g1.f_2) this.target,
                        (String) this.label,
                        (u0.q_2) this.modifier,
                        this.color,
                        composer,
                        i0.u_2.p(1 | this.flags),
                        this.changedFlags);
                return;
            case 1:
                LnaIcons.painterIcon((f1.b_2) this.target,
                        (String) this.label,
                        (u0.q_2) this.modifier,
                        this.color,
                        composer,
                        i0.u_2.p(1 | this.flags),
                        this.changedFlags);
                return;
            case 2:
                AnimationComposables.actionButton((String) this.label,
                        (Function0) this.target,
                        (u0.q_2) this.modifier,
                        this.color,
                        composer,
                        i0.u_2.p(1 | this.flags),
                        this.changedFlags);
                return;
            default: {
                // Java's & binds tighter than ^, so this reads ((changed & 0xb) ^ 2) == 0, which
                // is true when changed & 11 equals 2. For example, changed = 6 gives 6 & 11 = 2
                // and goes on to the impl.A() check, while changed = 3 gives 3 ^ 2 = 1 and draws.
                if ((changed & 0xb ^ 2) == 0) {
                    i0.s_2 impl = (i0.s_2) composer;
                    if (impl.A()) {
                        impl.P();
                        return;
                    }
                }
                // Error screen shown when no LNA configuration is available.
                q2.p_2 scope = (q2.p_2) this.target;
                // scope.b is read before scope.d() and compared again after the button is placed.
                int helpersHashCode = scope.b;
                scope.d();
                j.f_2 refs = scope.c();
                // Two references are taken from refs.s in turn, the first for the content column
                // and the second for the button. Each is paired with a constraint block from
                // SetupLambda.
                q2.h_2 contentRef = ((q2.p_2) refs.s).b();
                q2.h_2 buttonRef = ((q2.p_2) refs.s).b();
                u0.n_2 companion = u0.n_2.b;
                // Column modifier: c_2.m applied to d_2.b with 36, 0 and mask 2, then attached to
                // contentRef.
                u0.q_2 contentModifier = q2.p_2.a(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.d_2.b,
                        36, 0.0F, 2), contentRef, SetupLambda.contentConstraints);
                u0.g_2 horizontalAlignment = u0.b_2.E;
                v.v_2 columnPolicy = v.u_2.a(v.j_2.e, horizontalAlignment, composer, 54);
                i0.s_2 impl = (i0.s_2) composer;
                int columnKeyHash = impl.P;
                i0.w1_2 columnLocals = impl.n();
                u0.q_2 columnModifier = q9.a_2.Q0(composer, contentModifier);
                r1.l_2.g.getClass();
                r1.j_2 nodeConstructor = r1.k_2.b;
                // Computed once and reused for the inner box, because both nodes go through the
                // same composer.
                boolean validApplier = impl.a_3 instanceof i0.f_2;
                if (!validApplier) {
                    q9.a_2.G0();
                    throw null;
                }
                impl.Z();
                if (impl.O) {
                    impl.m(nodeConstructor);
                } else {
                    impl.i0();
                }
                r1.i_2 setMeasurePolicy = r1.k_2.e;
                q9.a_2.e1(composer, columnPolicy, setMeasurePolicy);
                r1.i_2 setLocals = r1.k_2.d;
                q9.a_2.e1(composer, columnLocals, setLocals);
                r1.i_2 setKeyHash = r1.k_2.f;
                // As with the box below, the key hash is written only when impl.O is true or
                // impl.K() differs from the captured hash.
                if (impl.O || !Intrinsics.areEqual(impl.K(), columnKeyHash)) {
                    io.sentry.g3_2.o(columnKeyHash, impl, columnKeyHash, setKeyHash);
                }
                r1.i_2 setModifier = r1.k_2.c;
                q9.a_2.e1(composer, columnModifier, setModifier);
                u0.i_2 center = u0.b_2.v;
                u0.q_2 circleSize = androidx.compose.foundation.layout.d_2.e(companion, 76);
                long color = this.color;
                // The draw block is rebuilt only when impl.g reports the boxed color as changed or
                // impl.K() returns the i0.n_2.r sentinel. Otherwise the remembered block is
                // reused. A rebuilt block is stored through impl.f0.
                boolean colorChanged = impl.g(new b1.v_2(color));
                Object drawBlock = impl.K();
                k6.e_2 empty = i0.n_2.r;
                if (colorChanged || drawBlock == empty) {
                    drawBlock = new a0.c_2(color, 7);
                    impl.f0(drawBlock);
                }
                u0.q_2 circleModifier = androidx.compose.ui.draw.a_2.d(circleSize, (Function1) drawBlock);
                // The box node uses alignment u0.b_2.v and repeats the column's setter sequence,
                // applier check and key hash rule.
                p1.n0_2 boxPolicy = v.n_2.e(center, false);
                int boxKeyHash = impl.P;
                i0.w1_2 boxLocals = impl.n();
                u0.q_2 boxModifier = q9.a_2.Q0(composer, circleModifier);
                if (!validApplier) {
                    q9.a_2.G0();
                    throw null;
                }
                impl.Z();
                if (impl.O) {
                    impl.m(nodeConstructor);
                } else {
                    impl.i0();
                }
                q9.a_2.e1(composer, boxPolicy, setMeasurePolicy);
                q9.a_2.e1(composer, boxLocals, setLocals);
                if (impl.O || !Intrinsics.areEqual(impl.K(), boxKeyHash)) {
                    io.sentry.g3_2.o(boxKeyHash, impl, boxKeyHash, setKeyHash);
                }
                q9.a_2.e1(composer, boxModifier, setModifier);
                u0.q_2 imageModifier = androidx.compose.foundation.layout.d_2.e(companion, 38);
                // A 38-size image from ic_lna_screen sits inside the 76-size circle, with 440 and
                // 120 as the trailing int masks.
                androidx.compose.foundation.a_2.b(PainterResources.painterResource(R.drawable.ic_lna_screen, composer, 0), "No lna config", imageModifier,
                        null, null, 0.0F, null, composer, 440, 120);
                // Closes the box node, so the two texts that follow are children of the column.
                impl.r(true);
                u0.q_2 titleModifier = androidx.compose.foundation.layout.c_2.o(companion, 0.0F, 16, 0.0F, 0.0F, 13);
                String title = StringResources.stringResource(R.string.lna_summary_error_title, composer);
                z1.k0_2 titleStyle = StyleH1b.INSTANCE.style;
                // The title and description share the PaletteLocal color and k2.i_2(3). They
                // differ only in top offset (16 versus 8), string and style.
                TextComposables.text(title,
                        titleModifier,
                        PaletteLocal.getCustomColors(composer).color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        new k2.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65016);

                u0.q_2 descriptionModifier = androidx.compose.foundation.layout.c_2.o(companion, 0.0F, 8, 0.0F, 0.0F, 13);
                String description = StringResources.stringResource(R.string.lna_summary_error_description, composer);
                z1.k0_2 descriptionStyle = StyleB1.INSTANCE.style;
                TextComposables.text(description,
                        descriptionModifier,
                        PaletteLocal.getCustomColors(composer).color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        new k2.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        descriptionStyle,
                        composer,
                        48,
                        0,
                        65016);

                // Closes the column before the button, so the button is placed through buttonRef
                // as a sibling rather than inside the column.
                impl.r(true);
                u0.q_2 buttonModifier = q2.p_2.a(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.o(companion,
                        0.0F, 12, 0.0F, 50, 5), 48, 0.0F, 2), buttonRef, SetupLambda.buttonConstraints);
                String retryText = StringResources.stringResource(R.string.lna_summary_error_button_retry, composer);
                Function0 onRetry = (Function0) this.modifier;
                // The click wrapper from q.l_2.d(onRetry, 21, impl) is built only when impl.g
                // reports onRetry as changed or impl.K() returns the sentinel. Otherwise the
                // remembered object is passed.
                boolean retryChanged = impl.g(onRetry);
                Object rememberedClick = impl.K();
                AnimationComposables.textButton(retryText,
                        (Function0) (retryChanged || rememberedClick == empty ? q.l_2.d(onRetry, 21, impl) : rememberedClick),
                        buttonModifier, false, composer, 0, 8);
                // If scope.b no longer equals the value read at the start, the label Function0 is
                // invoked once during this call.
                if (scope.b != helpersHashCode) {
                    ((Function0) this.label).invoke();
                }
                return;
            }
        }
    }
}
