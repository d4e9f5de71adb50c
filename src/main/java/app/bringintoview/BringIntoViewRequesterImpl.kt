package app.bringintoview

public class BringIntoViewRequesterImpl {

    /**
     * The [BringIntoViewRequesterNode]s registered with this requester. A node adds itself when it
     * is attached and removes itself when it is detached.
     */
    public val requesters: k0.e_2<BringIntoViewRequesterNode> =
        k0.e_2(arrayOfNulls<BringIntoViewRequesterNode>(16))

    /**
     * Every registered node receives the same rect, one after another, in registration order.
     */
    public suspend fun bringIntoView(rect: a1.d_2?) {
        val size = requesters.t
        // Guards the do-while below, which would otherwise read index 0 of an empty list.
        if (size > 0) {
            val content = requesters.r
            var index = 0
            do {
                androidx.compose.foundation.relocation.a_2.b(
                    content[index] as BringIntoViewRequesterNode,
                    rect
                )
                index++
            } while (index < size)
        }
    }
}
