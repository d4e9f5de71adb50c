package sorting

import app.endpoint2.ConnectedEndpoint
import app.endpoint2.DiscoveredEndpointInfo

/**
 * The endpoint orders of the diagnostics dump (an R8-merged comparator; the kind selects the
 * order, as in DiagnosticsTask): 6 orders connection records (app.endpoint2.ConnectedEndpoint) and
 * 7 discovery records (DiscoveredEndpointInfo), both newest first, so taking the first ten gives
 * the last ten. The timestamps are "yyyy-MM-dd HH:mm:ss.SSS", which sort as text.
 */
class EndpointComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // b comes before a so the order is newest first. compareValues puts null lowest, so a
        // record with no timestamp sorts last.
        6 -> compareValues((b as ConnectedEndpoint).connectedAt, (a as ConnectedEndpoint).connectedAt)
        7 -> compareValues((b as DiscoveredEndpointInfo).discoveredAt, (a as DiscoveredEndpointInfo).discoveredAt)
        else -> throw IllegalArgumentException("no endpoint order of kind $kind")
    }
}
