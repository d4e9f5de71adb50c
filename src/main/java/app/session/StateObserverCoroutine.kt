package app.session

import m1.l_2
import m1.m0_2
import nb.d0_2

// Reports for every pointer event of the initial pass whether q0 does not hold for it
internal suspend fun m0_2.observePointerEvents(onStateChanged: (Boolean) -> Unit) {
        // The first event is awaited before the loop, so every report follows a real event and the
        // loop never ends on its own.
        var event = a(l_2.Initial)
        while (true) {
            onStateChanged(!d0_2.q0(event))
            event = a(l_2.Initial)
        }
    }
