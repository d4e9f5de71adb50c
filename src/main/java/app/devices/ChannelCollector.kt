package app.devices

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.DeviceUtils

/**
 * DeviceViewModel's collector: for each disconnection of the device link it queues a
 * [DeviceDisconnected] event on the view model's channel, for as long as the view model lives.
 */
class ChannelCollector(
    private val viewModel: DeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Never returns by itself, because a SharedFlow's collect does not complete; only
        // cancelling the scope ends it.
        viewModel.connection.disconnects.collect { endpoint ->
            DeviceUtils.logMessage(viewModel, "Device disconnected: " + endpoint.id)
            // send may suspend until the view model's channel has room.
            viewModel.events.send(DeviceDisconnected(endpoint))
        }
    }
}
