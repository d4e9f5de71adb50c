/*
 * Passes a p1_2 built from this scope and gestureState to N.
 */
package app.session

import a0.p1_2
import a0.x1_2
import m1.z_2

internal suspend fun z_2.runGestureScope(gestureState: x1_2) {
        o5.a_2.N(p1_2(this, gestureState, null))
    }
