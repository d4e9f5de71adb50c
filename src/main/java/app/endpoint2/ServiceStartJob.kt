package app.endpoint2

import app.dispatch.ScanDispatcher
import app.schedule.ScanSchedule

/**
 * Takes the service scanner's flow, passes it through two filtering
 * stages and collects what remains with the service's action.
 */
suspend fun serviceStartJob(service: DiscoveryController) {
    val started = ae.q_2(service.scanner.open(), ServiceFlowAction(service, null), 1)
    // The stages are nested, so the one built with 3 sees values before the one built with 4.
    FilteredFlow(FilteredFlow(started, 3), 4)
        .collect(
            ScanDispatcher(
                ScanSchedule.r,
                6,
                ServiceCollectAction(service, null)
            )
        )
}
