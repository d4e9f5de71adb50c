/*
 * Builds a j_2 click counter from the view configuration's K, then passes handleGesture with
 * observer, counter and gestureState to o5.f_2.n.
 */
package app.session

import a0.x1_2
import app.session.j_2
import app.session.l_2
import m1.o0_2
import m1.z_2
import r1.g_2

internal suspend fun z_2.detectGestures(
    observer: l_2,
    gestureState: x1_2
) {
    val viewConfiguration = g_2.u(this as o0_2).K
    val clickCounter = j_2(0, viewConfiguration)
    o5.f_2.n(this) { handleGesture(observer, clickCounter, gestureState) }
}
