/*
 * Runs observePointerEvents inside G0, passing onStateChanged through unchanged.
 */
package app.session

import m1.o0_2
import m1.z_2

internal suspend fun z_2.observePointerInput(onStateChanged: (Boolean) -> Unit) {
        (this as o0_2).G0 { observePointerEvents(onStateChanged) }
    }
