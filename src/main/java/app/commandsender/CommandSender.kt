/*
 * Sends a remote command to the connected peer on the OOBE settings channel and suspends until a
 * result arrives, the timeout expires or no peer is found. The work runs on the IO dispatcher, and
 * the callback-style send is bridged into a cancellable coroutine. Failures come back as Failure
 * codes rather than as exceptions.
 */
package app.commandsender

import androidx.lifecycle.p0_2
import app.ble2.SettingsSource
import app.remote.RemoteCommand
import app.service.ServiceHolder
import app.transport.LongRunningCommands
import ble.peripheral.client.BlePeripheralClientManagerStub
import h4.DeviceUtils
import io.sentry.hints.i_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Dispatchers

internal class CommandSender(
    private val logger: i_2,
    private val transport: ServiceHolder,
) : RequestSender {
    override suspend fun sendWithTimeout(command: RemoteCommand): ConfigResult =
        withContext(Dispatchers.IO) {
            p0_2.G(this, "send request")
            // Long-running commands wait 35,000 ms and all others 7,500 ms; on expiry
            // withTimeoutOrNull yields null, and the elvis branch below returns Failure(41).
            withTimeoutOrNull(
                // Long-running commands get a longer timeout
                if (command.commandName.identifier() in LongRunningCommands.identifiers) 35_000L else 7_500L
            ) {
                suspendCancellableCoroutine<ConfigResult> { continuation ->
                    p0_2.F(this, "sendRequest: $command")
                    val callback = ConfigResponseCallback(continuation, command)
                    // The client must be a BlePeripheralClientManagerStub; any other type makes
                    // this cast throw.
                    val state = transport.client as BlePeripheralClientManagerStub
                    val peerUuid = state.getClient()?.id
                    if (peerUuid != null) {
                        p0_2.G(this, "request sent successfully")
                        state.sendRequest2(
                            peerUuid,
                            SettingsSource.OOBE_SETTINGS,
                            command.buildRequest()
                                .toByteArray(),
                            callback
                        )
                    } else {
                        p0_2.G(this, "Device not connected to a server")
                        // With no peer id, the continuation resumes at once with Failure(42), so
                        // the timeout path is not reached.
                        DeviceUtils.resumeSafely<ConfigResult>(Failure(42), continuation)
                    }
                }
            }
        } ?: run {
            p0_2.G(this, "operation timed out")
            Failure(41)
        }
}
