/*
 * Repeatedly asks the connected device for its visible WiFi networks and publishes each
 * successfully decoded list to scanningJob, waiting three seconds between requests. The loop runs
 * in the caller's coroutine and ends either when ensureActive throws on cancellation or when the
 * scope is found inactive after a pause.
 */
package app.ble.continuations

import app.commandsender.CommandSender
import app.commandsender.Failure
import app.commandsender.Success
import app.logging.starsDebug
import com.garnelix.ble_communication.commands.GetAvailableWifiNetworks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

// Polls the available WiFi networks every 3 seconds while the scope is active.
internal suspend fun WifiScanController.scanWifiNetworks(scope: CoroutineScope) {
    if (scope.isActive) {
        var command = GetAvailableWifiNetworks();
        var result = (controller as CommandSender).sendWithTimeout(command);

        while (true) {
            val networks = when (result) {
                is Success -> command.deserializeResponse(result.data)
                is Failure -> null
            }

            scope.starsDebug(("Reading available WiFi networks, size - " + networks?.size));
            scope.coroutineContext.ensureActive();
            if (networks != null) {
                // Only successful results overwrite the value, so a failed request leaves the
                // previously published list in place.
                scanningJob.value = networks;
            }

            delay(3000L);
            if (!scope.isActive) {
                break;
            }

            command = GetAvailableWifiNetworks();
            result = (controller as CommandSender).sendWithTimeout(command);
        }

    }
}
