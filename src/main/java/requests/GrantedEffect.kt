package requests

import kotlin.coroutines.Continuation

/**
 * The effect the permissions page launches once both permission groups are granted after the user
 * asked for them: it calls [onGrant] (the way on to Home).
 */
class GrantedEffect(private val onGrant: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    functions.ComposableFunction2 {
    /** Called as the effect's block, with its CoroutineScope and Continuation; it does not suspend. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Runs each time the effect launches. It never suspends, so the continuation goes unused.
        onGrant()
        return Unit
    }
}
