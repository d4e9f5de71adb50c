package app.bringintoview

/**
 * Forwards a bring-into-view request for [responderNode] to its nearest [BringIntoViewParent],
 * or to a [DefaultBringIntoViewParent] when there is none.
 */
public class BringIntoViewRequestSuspend(
    private val responderNode: BringIntoViewResponderNode,
    private val block: kotlin.jvm.functions.Function0<a1.d_2?>,
) {

    public suspend fun invoke() {
        val node: u0.p_2 = responderNode
        // A node whose D is false returns at once. When r_3.D is false, no parent is found and the
        // request is dropped.
        if (!node.D) {
            return
        }
        val parent: BringIntoViewParent? = if (!node.r_3.D) {
            null
        } else {
            r1.g_2.j(node, BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?
                ?: DefaultBringIntoViewParent(node)
        }
        parent?.bringChildIntoView(r1.g_2.t(node), block)
    }
}
