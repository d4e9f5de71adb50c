/*
 * Defers building a value until invoked. Type 0 casts the Any? fields to a Context, factory,
 * CompositionContext, ModifierState and Owner, then builds a ConnectionListenerTask with i and
 * returns its layoutNode. Every other type resolves a HostKey through the holder's resolver with
 * scope, extras, i and params, then maps the result. The fields are positional, so a value of the
 * wrong type for the chosen branch throws ClassCastException.
 */
package app.ble.timer

import android.content.Context
import androidx.compose.ui.node.Owner
import composition.CompositionContext
import host.Extras
import host.HostHolder
import host.HostKey
import mapping.mapResult
import modifier.ModifierState
import params.Params
import scope.Scope

class ComposeLayoutLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val i: Int,
    val fifth: Any?,
    val type: Int,
) : () -> Any? {

    override fun invoke() = when(type) {
        0 -> {
            val context = first as Context
            val factory = second as Function1<*, *>
            val compositionContext = third as CompositionContext
            val modifierState = fourth as ModifierState
            val owner = fifth as Owner
            val layoutNode = ConnectionListenerTask(context, factory, compositionContext, modifierState, i, owner).layoutNode
            layoutNode
        }
        else -> {
            val holder = first as HostHolder
            val key = second as HostKey<Any?>
            val scope = third as Scope
            val extras = fourth as Extras
            val params = fifth as Params<*>
            val result = holder.context.components.resolver.resolve(key, scope, extras, i, params)
            result.mapResult()
        }
    }
}
