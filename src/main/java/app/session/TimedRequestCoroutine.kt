/*
 * Passes targetValue wrapped as c_2, with k0_2.d, to animatable's c.
 */
package app.session

import a1.c_2
import app.session.k0_2
import q.e_2

internal suspend fun animateToTarget(animatable: e_2, targetValue: Long) {
        animatable.c(c_2(targetValue), k0_2.d)
    }
