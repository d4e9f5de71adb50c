package app.bringintoview

public class BringIntoViewRequesterNode : u0.p_2() {

    /**
     * The [BringIntoViewRequesterImpl] this node registers itself with in
     * [BringIntoViewRequesterImpl.requesters] while it is attached.
     */
    public var requesterImpl: BringIntoViewRequesterImpl? = null

    public override fun v0(): Boolean = false

    // Attached: re-register this node with its requester.
    public override fun y0() {
        // Removing before adding keeps this node listed at most once, even if y0 runs again
        // without z0 in between.
        val oldRequesterImpl = requesterImpl
        oldRequesterImpl?.requesters?.n(this)

        oldRequesterImpl?.requesters?.b(this)
        requesterImpl = oldRequesterImpl
    }

    // Detached: unregister this node from its requester.
    public override fun z0() {
        requesterImpl?.requesters?.n(this)
    }
}
