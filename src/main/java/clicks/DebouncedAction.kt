package clicks

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState

/**
 * A click handler that hands on to [action] at most once per [DEBOUNCE_MS]: [lastClick] holds the
 * time of the last click let through (remembered by the caller so it survives recomposition).
 */
class DebouncedAction(private val action: () -> Unit, private val lastClick: MutableLongState) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click yet. A dropped click does not move the window: clicks at 1000, 1400 and
        // 1500 ms pass, drop, pass.
        if (lastClick.longValue != 0L && now - lastClick.longValue < DEBOUNCE_MS) return
        lastClick.longValue = now
        action()
    }

    companion object {
        const val DEBOUNCE_MS = 500L
    }
}
