/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element plus
 * everything to its left. Lookup walks from right to left, so the rightmost element for a key
 * wins, while fold visits elements from left to right. Removal rebuilds only the nodes up to the
 * removed element and reuses the untouched tail.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)

        return when {
            newLeft === left -> this

            // If removal empties the left side, the lone element is returned instead of a one-item
            // chain.
            newLeft === EmptyCoroutineContext -> element
            else               -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        // Starts at 2 because this node's element and the non-chain tail each count once; for (a,
        // (b, c)) the loop adds one, giving 3.
        var count = 2
        var node: CombinedContext = this
        while (true) {
            val inner = node.left
            if (inner is CombinedContext) {
                count++
                node = inner
            } else {
                return count
            }
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var current = context
        while (true) {
            if (!contains(current.element)) return false
            val inner = current.left
            if (inner is CombinedContext) {
                current = inner
            } else {
                // The last tail of the chain is treated as a single element.
                return contains(inner as CoroutineContext.Element)
            }
        }
    }

    /**
     * Equal sizes, plus every element of this being found in other, mean the same elements
     * regardless of order.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is CombinedContext && other.size() == size() && other.containsAll(this))

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, elem -> if (acc.isEmpty()) elem.toString() else "$acc, $elem" } + "]"
}
