/*
 * Waits 250 milliseconds, then sets the given Boolean state to true.
 */
package bravebex

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun setTrueAfterDelay(state: MutableState<Boolean>) {
    delay(250L)
    state.value = java.lang.Boolean.TRUE
}
