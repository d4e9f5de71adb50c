/*
 * Holds up to three captured objects plus two flag words and, according to $id, replays one
 * composable call with them. Ids 0 to 8 forward straight to other composables after setting bit 0
 * of one flag word through i0.u_2.p. Any other id builds an enable screen: a scrollable column of
 * title, description and info box, plus a button. The column and button are placed by two
 * references registered as a chain in the q2.p_2 scope. The scope's helper hash is captured before
 * the references are made and compared at the end, and a change calls invoke() on the second
 * captured object.
 */
package app.lna;

import androidx.compose.foundation.layout.FillElement;

import com.garnelix.companion_app.R;

import g0.z4_2;

import i0.u_2;
import i0.w1_2;

import io.sentry.g3_2;

import kotlin.jvm.functions.Function1;

import p1.h1_2;
import p1.k1_2;
import p1.n0_2;

import r.k2_2;

import ta.a0_2;

import ui.lambda.v_2;

import z1.k0_2;

public final class EnableScreenLambda extends gb.l_2 implements fb.m_2 {
    public final int $changed;
    public final int $changedBits;
    public final Object $first;
    public final int $id;
    public final Object $second;
    public final Object $third;

    /**
     * Fixes id 1; for case 1 changed is forwarded as is, and changedBits is the word that gets bit
     * 0 set.
     */
    public EnableScreenLambda(w.k_2 first, Object second, int changed, Object third, int changedBits) {
        this.$id = 1;
        this.$first = first;
        this.$second = second;
        this.$changed = changed;
        this.$third = third;
        this.$changedBits = changedBits;
        super(2);
    }

    /**
     * Generic form: id may be any value, and ids outside 0 to 8 run the screen body in the default
     * case.
     */
    public EnableScreenLambda(int changed, int changedBits, int id, Object first, Object second, Object third) {
        this.$id = id;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    public EnableScreenLambda(Object first, int changed, Object second, ta.e_2 third, int changedBits, int id) {
        this.$id = id;
        this.$first = first;
        this.$changed = changed;
        this.$second = second;
        this.$third = third;
        this.$changedBits = changedBits;
        super(2);
    }

    /**
     * Fixes id 3 and stores content in $first and modifier in $second, the slots that case 3 casts
     * them back from.
     */
    public EnableScreenLambda(u0.q_2 modifier, fb.m_2 content, n0_2 policy, int changed, int changedBits) {
        this.$id = 3;
        this.$second = modifier;
        this.$first = content;
        this.$third = policy;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$id) {
            case 0:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 1:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 2:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 3:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 4:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 5:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 6:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 7:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 8:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            default:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
        }
    }

    public final void invoke(i0.o_2 composer, int changed) {
        int changedFlags = this.$changed;
        Object second = this.$second;
        Object third = this.$third;
        Object first = this.$first;
        int changedBits = this.$changedBits;
        switch (this.$id) {
            case 0:
                // Ids 0 and 3 to 8 pass changedFlags | 1 through u_2.p and changedBits unchanged;
                // e.g. changedFlags 6 becomes 7.
                s_2.a((b_2) first, (u0.q_2) second, (fb.n_2) third, composer, u_2.p(changedFlags | 1), changedBits);
                return;
            case 1:
                // Ids 1 and 2 swap the roles: changedFlags goes through raw as a positional
                // argument, and 1 | changedBits is what passes through u_2.p.
                androidx.compose.foundation.lazy.layout.a_2.d((w.k_2) first, second, changedFlags, third, composer, u_2.p(1 | changedBits));
                return;
            case 2:
                androidx.compose.foundation.lazy.layout.a_2.b(first, changedFlags, (x.n0_2) second, (fb.m_2) third, composer, u_2.p(1 | changedBits));
                return;
            case 3:
                androidx.compose.ui.layout.a_2.a((u0.q_2) second, (fb.m_2) first, (n0_2) third, composer, u_2.p(changedFlags | 1), changedBits);
                return;
            case 4:
                h1_2.a((k1_2) first, (u0.q_2) second, (fb.m_2) third, composer, u_2.p(changedFlags | 1), changedBits);
                return;
            case 5:
                androidx.compose.ui.viewinterop.a_2.a((Function1) first, (u0.q_2) second, (Function1) third, composer, u_2.p(changedFlags | 1), changedBits);
                return;
            case 6:
                gb.j_2.c((fb.a_2) first, (o2.p_2) second, (fb.m_2) third, composer, u_2.p(changedFlags | 1), changedBits);
                return;
            case 7:
                h4.c_2.K((ae.g_2) first, (androidx.lifecycle.n_2) second, (Function1) third, composer, u_2.p(changedFlags | 1), changedBits);
                return;
            case 8:
                h4.c_2.y((fb.a_2) first, (fb.m_2) second, (y7.i_2) third, composer, u_2.p(changedFlags | 1), changedBits);
                return;
            default: {
                // Precedence makes this (changed & 0xb) ^ 2, so it holds only when changed & 0xb
                // equals 2; e.g. changed 6 gives 2 and A() then decides whether P() replaces the
                // body, while changed 3 gives 3 and the body runs.
                if ((changed & 0xb ^ 2) == 0) {
                    i0.s_2 skippingComposer = (i0.s_2) composer;
                    if (skippingComposer.A()) {
                        skippingComposer.P();
                        return;
                    }
                }
                // Two slots, filled below with the content reference and then the button
                // reference; this order feeds both the chain and the hash.
                q2.h_2[] chainRefs = new q2.h_2[2];
                q2.p_2 scope = (q2.p_2) first;
                // Captured before d(), c() and the new references, so the closing check can tell
                // whether this pass moved the scope's hash.
                int helpersHash = scope.b;
                scope.d();
                j.f_2 refsFactory = scope.c();
                q2.h_2 contentRef = chainRefs[0] = ((q2.p_2) refsFactory.s).b();
                q2.h_2 buttonRef = ((q2.p_2) refsFactory.s).b();
                chainRefs[1] = buttonRef;
                q2.f_2 chainStyle = q2.f_2.c;
                // registers a vertical chain of the two references and mixes it into the helpers hash
                int chainId = scope.d;
                scope.d = chainId + 1;
                scope.a.add(new k2_2(chainId, chainRefs, chainStyle));
                // Starting from b = 0 this step gives 17; a first reference hash h then gives (17
                // * 1009 + h) % 1000000007 = (17153 + h) % 1000000007, and the style hash is mixed
                // in last the same way.
                scope.b = (scope.b * 1009 + 17) % 1000000007;
                for (int index = 0; index < 2; index++) {
                    int refHash = chainRefs[index].hashCode();
                    scope.b = (scope.b * 1009 + refHash) % 1000000007;
                }
                int styleHash = chainStyle.hashCode();
                scope.b = (scope.b * 1009 + styleHash) % 1000000007;
                u0.n_2 modifierCompanion = u0.n_2.b;
                u0.q_2 scrollModifier = androidx.compose.foundation.a_2.m(modifierCompanion, androidx.compose.foundation.a_2.j(composer));
                i0.s_2 composerImpl = (i0.s_2) composer;
                // The constrain block for contentRef is rebuilt as a8.i_2(buttonRef, 0) and stored
                // with f0 only when g reports buttonRef changed or K() returns the i0.n_2.r value;
                // otherwise the stored block from K() is reused.
                boolean buttonRefChanged = composerImpl.g(buttonRef);
                Object constrainBlock = composerImpl.K();
                k6.e_2 empty = i0.n_2.r;
                if (buttonRefChanged || constrainBlock == empty) {
                    constrainBlock = new a8.i_2(buttonRef, 0);
                    composerImpl.f0(constrainBlock);
                }
                u0.q_2 contentModifier = q2.p_2.a(scrollModifier, contentRef, (Function1) constrainBlock);
                v_2 columnPolicy = v.u_2.a(v.j_2.c, u0.b_2.D, composerImpl, 0);
                int compositeKeyHash = composerImpl.P;
                w1_2 localMap = composerImpl.n();
                u0.q_2 materializedModifier = q9.a_2.Q0(composerImpl, contentModifier);
                r1.j_2 nodeConstructor = r1.k_2.b;
                // If a_3 is not an i0.f_2, G0 runs and throw null stops the column from being
                // emitted.
                if (!(composerImpl.a_3 instanceof i0.f_2)) {
                    q9.a_2.G0();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor);
                } else {
                    composerImpl.i0();
                }
                q9.a_2.e1(composerImpl, columnPolicy, r1.k_2.e);
                q9.a_2.e1(composerImpl, localMap, r1.k_2.d);
                r1.i_2 setCompositeKeyHash = r1.k_2.f;
                if (composerImpl.O || !gb.k_2.d(composerImpl.K(), compositeKeyHash)) {
                    g3_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                q9.a_2.e1(composerImpl, materializedModifier, r1.k_2.c);
                u0.q_2 titlePadding = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8, 0.0F, 2);
                FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                u0.q_2 titleModifier = titlePadding.l(fillWidth);
                String title = o5.g_2.p0(R.string.lna_enable_title, composerImpl);
                k0_2 titleStyle = k7.h_2.b.a;
                z4_2.b(title, titleModifier, k7.c_2.a(composerImpl).a, 0L, null, null, null, 0L, null, new k2.i_2(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 48, 0, 65016);
                // 24 is reused for both the description padding and the info box.
                float horizontalPadding = 24;
                u0.q_2 descriptionModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.m(modifierCompanion,
                        horizontalPadding, 0.0F, 2), 0.0F, 12, 0.0F, 0.0F, 13).l(fillWidth);
                String description = o5.g_2.p0(R.string.lna_enable_description, composerImpl);
                k0_2 descriptionStyle = k7.e_2.b.a;
                z4_2.b(description, descriptionModifier, k7.c_2.a(composerImpl).a, 0L, null, null, null, 0L, null, new k2.i_2(3), 0L, 0, false, 0, 0,
                        null, descriptionStyle, composerImpl, 48, 0, 65016);
                u0.q_2 infoBoxModifier = androidx.compose.foundation.layout.c_2.k(horizontalPadding);
                o5.a_2.i(o5.g_2.p0(R.string.lna_enable_info_box, composerImpl), infoBoxModifier, composerImpl, 48, 0);
                // r(true) follows the info box, so the button created next is outside the column
                // and is placed only through buttonRef with a8.g_2.t.
                composerImpl.r(true);
                u0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.m(q2.p_2.a(modifierCompanion, buttonRef, a8.g_2.t), 48, 0.0F, 2);
                String buttonText = o5.g_2.p0(R.string.lna_enable_button, composerImpl);
                fb.a_2 onEnable = (fb.a_2) third;
                // The click handler is rebuilt through q.l_2.d(onEnable, 14, composerImpl) only
                // when onEnable changed or K() holds the i0.n_2.r value; otherwise the object from
                // K() is cast and used.
                boolean onEnableChanged = composerImpl.g(onEnable);
                Object onClick = composerImpl.K();
                o5.a_2.j(buttonText, (fb.a_2) (onEnableChanged || onClick == empty ? q.l_2.d(onEnable, 14, composerImpl) : onClick), buttonModifier, false, composerImpl, 0, 8);
                // the helpers changed during composition
                if (scope.b != helpersHash) {
                    ((fb.a_2) second).invoke();
                }
                return;
            }
        }
    }
}
