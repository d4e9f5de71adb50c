package app.session

import a0.x1_2
import app.session.j_2
import app.session.l_2
import m1.m0_2
import m1.t_2
import nb.d0_2

internal suspend fun m0_2.handleGesture(
        observer: l_2,
        clickCounter: j_2,
        gestureState: x1_2,
    ) {
        val down = d0_2.x(this)
        // The first path needs one of the 0x21 bits set and no change handled yet
        if (d0_2.q0(down) && (down.c and 0x21) != 0 && down.a.all { !(it as t_2).b() }) {
            d0_2.z(this, observer, clickCounter, down)
        } else if (!d0_2.q0(down)) {
            d0_2.A(this, gestureState, down)
        }
    }
