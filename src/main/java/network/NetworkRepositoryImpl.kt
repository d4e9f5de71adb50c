/*
 * Implements NetworkRepository by sending one command per call through
 * RequestSender.sendWithTimeout and turning the result into a decoded value or null.
 */
package network

import app.commandsender.Failure
import app.commandsender.RequestSender
import app.commandsender.Success
import com.garnelix.ble_communication.commands.GetNetworkState
import com.garnelix.ble_communication.commands.GetNetworkTestsResults
import com.garnelix.common_utils.data.NetworkStateModel
import com.garnelix.common_utils.data.TestedConnection
import logging.DeviceUtils

/** [NetworkRepository] over the command sender. */
class NetworkRepositoryImpl(private val sender: RequestSender) : NetworkRepository {

    /**
     * A Success is decoded by the same command object that was sent. A Failure is logged with its
     * error code and gives null, and any other result gives null without a log line.
     */
    override suspend fun getNetworkState(): NetworkStateModel? {
        val command = GetNetworkState()
        return when (val result = sender.sendWithTimeout(command)) {
            is Success -> command.deserializeResponse(result.data)
            is Failure -> null.also { DeviceUtils.logMessage(this, "Get network state failed: ${result.errorCode}") }
            else -> null
        }
    }

    /**
     * Uses the same Success, Failure and other-result handling as getNetworkState, with its own
     * log text.
     */
    override suspend fun getNetworkTestsResults(): List<TestedConnection>? {
        val command = GetNetworkTestsResults()
        return when (val result = sender.sendWithTimeout(command)) {
            is Success -> command.deserializeResponse(result.data)
            is Failure -> null.also { DeviceUtils.logMessage(this, "Get network tests failed: ${result.errorCode}") }
            else -> null
        }
    }
}
