/*
 * Reloads the profile screen: it shows loading, fetches web config settings, and publishes an
 * error when none arrive or else unpairs the device and publishes the settings with the peripheral
 * client's name.
 */
package app.settings

import app.ble.continuations.ConfigSource
import ble.peripheral.client.BlePeripheralClientManagerStub
import app.service.ServiceHolder
import app.util.DeviceUtils
import com.garnelix.common_utils.data.WebConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingsRefresher(val viewModel: ProfilesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        // Set before the suspending fetch so loading shows while it runs.
        model.uiState.value = LoadingState.INSTANCE
        val state = model.uiState

        val summary: WebConfigSettings? = (model.wifiRepository as ConfigSource).invoke()
        val newState: ScreenState =
            if (summary == null)
                ErrorState.INSTANCE
            else {
                DeviceUtils.log(scope, "LNA summary shown, unpairing the device")
                // Both casts throw ClassCastException if the repositories are of other types.
                val settings = ((model.configRepository as ServiceHolder).client as BlePeripheralClientManagerStub).getClient().name
                DeviceUtils.unpairDevice(model.configRepository)
                LoadedState(summary, settings)
            }

        state.value = newState
    }
}
