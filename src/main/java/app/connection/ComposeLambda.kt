/*
 * Implements one three-argument function object whose caseIndex picks one of four bodies. Each
 * body casts the call arguments and captured values and returns Unit, except case 2, which returns
 * a u0.q_2. The bodies share one pattern: they read a remembered slot with K() and compare it
 * against the marker i0.n_2.r or the change checks from g and i. Only when that slot is empty or
 * an input changed do they build a new object and store it with f0. Case 0 and the default first
 * test the bit mask and A(); if they decline, control falls through to P() at the end.
 */
package app.connection

import android.view.View
import p1.h1_2
import p1.k1_2
import app.diagnostics.l3_2
import app.diagnostics.u1_2
import sheet.ModalSheetContentKt

class ComposeLambda(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Int
) : gb.l_2(3), fb.n_2 {
    /**
     * The argument names are fixed by the interface, and what each captured slot holds depends on
     * caseIndex.
     */
    override fun g(p1: Any?, composer: Any?, p3: Any?): Any? {
        val unit = Unit
        val empty = i0.n_2.r
        val kind = caseIndex
        var flag = 1
        val extra = captured2
        val holder = captured1
        val arg = captured0
        val state = captured3
        // caseIndex selects which of the grouped lambda bodies runs
        when (kind) {
            0 -> {
                val scope = p1 as p.h0_2
                val stateHolder = composer as i0.s_2
                val bits = (p3 as Number).toInt()
                // When the low bits 6 are clear, 4 or 2 is merged in depending on whether scope
                // changed. For example, bits 0 with scope unchanged gives 2, and 2 and 19 is 2, so
                // the body runs. Bits 18 keep 18, so the body runs only when A() is false.
                if (((if ((bits and 6) == 0) bits or (if (if ((bits and 8) == 0) stateHolder.g(scope) else stateHolder.i(scope)) 4 else 2) else bits) and 19) != 18 || !stateHolder.A()) {
                    val arg0 = arg as s0.u_2
                    val changed = stateHolder.g(arg0) or stateHolder.i(holder)
                    val vm = extra as p.v_2
                    val changed2 = changed or stateHolder.i(vm)
                    var action = stateHolder.K()
                    // The callback is rebuilt whenever arg0, holder or vm changed, or on the first
                    // call when the slot is still empty.
                    if (changed2 || action === empty) {
                        action = b.g_2(arg0, holder, vm, 1)
                        stateHolder.f0(action)
                    }
                    i0.u_2.b(scope, action as Function1<Any?, Any?>, stateHolder)
                    val visibility: n.a0_2 = vm.d
                    visibility.l(holder, (scope as p.i0_2).a)
                    // This slot has no change keys, so one p.p_2 is created once and the same
                    // instance is passed to state on every later call.
                    var content = stateHolder.K()
                    if (content === empty) {
                        content = p.p_2()
                        stateHolder.f0(content)
                    }
                    (state as fb.o_2).invoke(content as p.p_2, holder, stateHolder, 0)
                    return unit
                }
            }
            1 -> {
                val e = p1 as r0.e_2
                val stateHolder = composer as i0.o_2
                (p3 as Number).toInt()
                val s3 = state as i0.s3_2
                val s = stateHolder as i0.s_2
                var o3 = app.lna.K()
                if (o3 === empty) {
                    // f0 and then k1 are each created only on the first call, and k1 is derived
                    // from f0, so both stay stable afterwards.
                    o3 = x.f0_2(e, w.p_2(s3, 1))
                    s.f0(o3)
                }
                val f0 = o3 as x.f0_2
                var o4 = app.lna.K()
                if (o4 === empty) {
                    o4 = k1_2(x.g0_2(f0))
                    s.f0(o4)
                }
                val k1 = o4 as k1_2
                app.lna.V(6620614)
                val q0 = captured0 as x.q0_2?
                if (q0 != null) {
                    app.lna.V(6621830)
                    val view = s.l(s1.z0_2.f) as View
                    val g = s.g(view)
                    var o6 = app.lna.K()
                    if (g || o6 === empty) {
                        o6 = x.b_2(view)
                        s.f0(o6)
                    }
                    // The four keys go to i0.u_2.c together with o7, and o7 is rebuilt when any of
                    // q0, f0, k1 or b changes.
                    val os = arrayOfNulls<Any>(4)
                    os[0] = q0
                    os[1] = f0
                    os[2] = k1
                    val b = o6 as x.b_2
                    os[3] = b
                    s.r(false)
                    val z = s.g(q0) or s.i(f0) or s.i(k1) or s.i(b)
                    var o7 = app.lna.K()
                    if (z || o7 === empty) {
                        o7 = q.a_2(q0, f0, k1, b, 2)
                        s.f0(o7)
                    }
                    i0.u_2.c(os, o7 as Function1<Any?, Any?>, s)
                }
                s.r(false)
                val q = androidx.compose.foundation.lazy.layout.c_2.a(captured1 as u0.q_2, q0)
                val g = s.g(f0)
                val m = captured2 as fb.m_2
                val z = g or s.g(m)
                var o6 = app.lna.K()
                if (z || o6 === empty) {
                    // This callback is rebuilt only when f0 or m changes.
                    o6 = v.s_2(f0, 3, m)
                    s.f0(o6)
                }
                h1_2.a(k1, q, o6 as fb.m_2, s, 8, 0)
                return unit
            }
            2 -> {
                val q = p1 as u0.q_2
                val s = composer as i0.s_2
                (p3 as Number).toInt()
                app.lna.V(-84507373)
                var o3 = app.lna.K()
                if (o3 === empty) {
                    o3 = c0.o_2()
                    s.f0(o3)
                }
                val textState = o3 as c0.o_2
                val canvas = captured0 as b1.q_2
                // If canvas is a b1.s0_2 whose a equals 16L, flag becomes 0, which forces the
                // fallback branch below.
                if (canvas is b1.s0_2 && canvas.a == 16L) {
                    flag = 0
                }
                val l1 = captured1 as a0.l1_2
                val f0 = captured2 as f2.f0_2
                val q3: u0.q_2
                // All four tests must pass. If any one fails, for instance when l1.b() is false,
                // the incoming q is not used and the constant u0.n_2.b is returned instead.
                if ((s.l(u1_2.r) as l3_2).a() && l1.b() && z1.j0_2.b(f0.b) && flag != 0) {
                    val j0 = z1.j0_2(f0.b)
                    val i1 = s.i(textState)
                    var o4 = app.lna.K()
                    if (i1 || o4 === empty) {
                        o4 = a0.y1_2(textState, null)
                        s.f0(o4)
                    }
                    val m = o4 as fb.m_2
                    i0.u_2.e(f0.a, j0, m, s)
                    val i2 = s.i(textState)
                    val mapping = state as f2.x_2
                    // The draw callback is rebuilt when any of its five inputs changes.
                    val z = s.i(mapping) or i2 or s.g(f0) or s.i(l1) or s.g(canvas)
                    var o6 = app.lna.K()
                    if (z || o6 === empty) {
                        o6 = b.d_2(textState, mapping, f0, l1, canvas, 1)
                        s.f0(o6)
                    }
                    q3 = androidx.compose.ui.draw.a_2.f(q, o6 as Function1<Any?, Any?>)
                } else {
                    q3 = u0.n_2.b
                }
                s.r(false)
                return q3
            }
            else -> {
                val s = composer as i0.o_2
                val bits = (p3 as Number).toInt()
                // For example, bits 16 with A() true skips the call and falls through to P(),
                // while bits 17 gives 17 and so renders.
                if ((bits and 81) != 16 || !(s as i0.s_2).A()) {
                    ModalSheetContentKt.ModalSheetContent((state as i0.l1_2).getValue() as String, arg as xd.x_2, holder as g0.r3_2, extra as fb.a_2, s, 64)
                    return unit
                }
            }
        }
        (composer as i0.s_2).P()
        return unit
    }
}
