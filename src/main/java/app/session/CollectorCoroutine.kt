/*
 * Hands the values that j1 derives from targetState to mode 0 of EventDispatchHandler, which moves
 * animatable.
 */
package app.session

import i0.s3_2
import q.e_2
import xd.x_2

internal suspend fun x_2.followTarget(targetState: s3_2, animatable: e_2) {
        val targets = o5.a_2.j1(w.p_2(targetState, 4))
        targets.b(EventDispatchHandler(animatable, 0, this))
    }
