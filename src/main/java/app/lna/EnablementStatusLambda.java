/*
 * Replays one of seven composable calls, chosen by $id, from four captured objects and two flag
 * words. Ids 0 to 4 and the default forward to other composables with bit 0 of $changed set
 * through i0.u_2.p. Id 5 lays out an enablement status view in a q2.p_2 scope, with three
 * references for an image, a message and a button. The message text depends on the status ordinal.
 * As on the enable screen, a change in the scope's helper hash during the pass calls invoke() on
 * the second captured object.
 */
package app.lna;

import androidx.lifecycle.p0_2;

import com.garnelix.companion_app.R;

import g0.b1_2;
import g0.c5_2;
import g0.m3_2;
import g0.s0_2;
import g0.z4_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import o2.u_2;
import o2.v_2;

import ta.a0_2;

import x.q0_2;

import z1.k0_2;

public final class EnablementStatusLambda extends gb.l_2 implements fb.m_2 {
    public final int $changed;
    public final int $changedBits;
    public final Object $first;
    public final int $id;
    public final Object $second;
    public final Object $third;
    public final ta.e_2 $fourth;

    /**
     * Fixes id 1; state goes in $first, onClick in $second, modifier in $third and content in
     * $fourth, and case 1 reads them back in this constructor's order.
     */
    public EnablementStatusLambda(fb.a_2 onClick, u0.q_2 modifier, q0_2 state, fb.m_2 content, int changed, int changedBits) {
        this.$id = 1;
        this.$second = onClick;
        this.$third = modifier;
        this.$first = state;
        this.$fourth = content;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    public EnablementStatusLambda(Object first, Object second, Object third, ta.e_2 fourth, int changed, int changedBits, int id) {
        this.$id = id;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    /**
     * Fixes id 6, which the default case handles; callback is kept in $fourth and value in $third.
     */
    public EnablementStatusLambda(String text, fb.a_2 onClick, Function1 callback, d8.f_2 value, int changed, int changedBits) {
        this.$id = 6;
        this.$first = text;
        this.$second = onClick;
        this.$fourth = callback;
        this.$third = value;
        this.$changed = changed;
        this.$changedBits = changedBits;
        super(2);
    }

    /**
     * Fixes id 5; $changed is set to 6, but case 5 reads only changedBits and the changed
     * argument.
     */
    public EnablementStatusLambda(q2.p_2 scope, fb.a_2 onHelpersChanged, l7.o_2 status, int changedBits, fb.a_2 onClick) {
        this.$id = 5;
        this.$first = scope;
        this.$second = onHelpersChanged;
        this.$third = status;
        this.$changedBits = changedBits;
        this.$fourth = onClick;
        this.$changed = 6;
        super(2);
    }

    /**
     * Fixes id 4, keeping items in $first and the second callback in $second, so case 4 passes
     * third, first, fourth, second to restore this order.
     */
    public EnablementStatusLambda(u0.q_2 modifier, List items, Function1 firstCallback, Function1 secondCallback, int changed, int changedBits) {
        this.$id = 4;
        this.$third = modifier;
        this.$first = items;
        this.$fourth = firstCallback;
        this.$second = secondCallback;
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
            default:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
        }
    }

    public final void invoke(i0.o_2 composer, int changed) {
        int id = this.$id;
        int changedFlags = this.$changed;
        Object third = this.$third;
        ta.e_2 fourth = this.$fourth;
        Object second = this.$second;
        Object first = this.$first;
        switch (id) {
            case 0:
                // These forwarding ids pass $changed | 1 through i0.u_2.p and $changedBits
                // unchanged; e.g. $changed 6 becomes 7.
                s_2.c((u_2) first, (fb.a_2) second, (u0.q_2) third, (Function1) fourth, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
            case 1:
                androidx.compose.foundation.lazy.layout.a_2.a((fb.a_2) second, (u0.q_2) third, (q0_2) first, (fb.m_2) fourth, composer,
                        i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
            case 2:
                b1_2.a((s0_2) first, (m3_2) second, (c5_2) third, (fb.m_2) fourth, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
            case 3:
                o2.j_2.a((u_2) first, (fb.a_2) second, (v_2) third, (fb.m_2) fourth, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
            case 4:
                p0_2.d((u0.q_2) third, (List) first, (Function1) fourth, (Function1) second, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
            case 5: {
                // True only when changed & 0xb equals 2; then A() returning true calls P() and
                // skips the layout.
                if ((changed & 0xb ^ 2) == 0) {
                    i0.s_2 skippingComposer = (i0.s_2) composer;
                    if (skippingComposer.A()) {
                        skippingComposer.P();
                        return;
                    }
                }
                q2.p_2 scope = (q2.p_2) first;
                // Captured before d(), c() and the three new references, so the final comparison
                // sees whether this composition moved the hash.
                int helpersHash = scope.b;
                scope.d();
                j.f_2 refsFactory = scope.c();
                // References come from b() on refsFactory.s in the order image, message, button.
                q2.h_2 imageRef = ((q2.p_2) refsFactory.s).b();
                q2.h_2 messageRef = ((q2.p_2) refsFactory.s).b();
                q2.h_2 buttonRef = ((q2.p_2) refsFactory.s).b();
                l7.o_2 status = (l7.o_2) third;
                u0.n_2 modifierCompanion = u0.n_2.b;
                u0.q_2 imageModifier = q2.p_2.a(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 0.0F, 0.0F, 0.0F, 24, 7), imageRef,
                        a8.g_2.v);
                int changedBits = this.$changedBits;
                // Only bits 1 to 3 of changedBits survive, moved to bits 4 to 6: changedBits 6
                // gives 48 & 0x70 = 48, while changedBits 1 gives 8 & 0x70 = 0.
                h4.c_2.A(R.drawable.ic_enabling_lna, status, imageModifier, composer, changedBits << 3 & 0x70, 0);
                // Ordinal 0 picks the loading text, 1 the success text and 2 the error text; any
                // other ordinal throws r4.c_2(4).
                int ordinal = status.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new r4.c_2(4);
                        }
                        messageRes = R.string.lna_enablement_error;
                    } else {
                        messageRes = R.string.lna_enablement_success;
                    }
                } else {
                    messageRes = R.string.lna_enablement_loading;
                }
                String message = o5.g_2.p0(messageRes, composer);
                k0_2 style = k7.i_2.b.a;
                long color = k7.c_2.a(composer).a;
                u0.q_2 messagePadding = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 48, 0.0F, 2);
                i0.s_2 composerImpl = (i0.s_2) composer;
                // The message's constrain block a8.i_2(imageRef, 1) is rebuilt and stored with f0
                // only when g reports imageRef changed or K() returns i0.n_2.r; otherwise the
                // stored block from K() is reused.
                boolean imageRefChanged = composerImpl.g(imageRef);
                Object constrainBlock = composerImpl.K();
                if (imageRefChanged || constrainBlock == i0.n_2.r) {
                    constrainBlock = new a8.i_2(imageRef, 1);
                    composerImpl.f0(constrainBlock);
                }
                z4_2.b(message, q2.p_2.a(messagePadding, messageRef, (Function1) constrainBlock), color, 0L, null, null, null, 0L, null, new k2.i_2(3),
                        0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65016);
                // the button is only visible in the error state
                o5.g_2.c(status == l7.o_2.ERROR, q2.p_2.a(modifierCompanion, buttonRef, a8.g_2.w), null, null, null,
                        q0.b_2.b(composerImpl, -506966589, new a8.s_2(changedBits, 0, (fb.a_2) fourth)), composerImpl, 196608, 28);
                // the helpers changed during composition
                if (scope.b != helpersHash) {
                    ((fb.a_2) second).invoke();
                }
                return;
            }
            default:
                // Covers id 6 and any other id not listed; first must be a String and third a
                // d8.f_2, or the casts throw.
                p0_2.e((String) first, (fb.a_2) second, (Function1) fourth, (d8.f_2) third, composer, i0.u_2.p(changedFlags | 1), this.$changedBits);
                return;
        }
    }
}
