package app.device.pairing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.DeviceRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.DeviceUtils
import wifi.ProfileRepository
import wifi.WifiRepository

/**
 * The pairing screen's state holder, for the device picked by its id. Pairing starts with it:
 * the app connects to the device and pairs, then asks whether the device can be set up (its
 * pairing compatibility and its network state). [state] is in progress until it ends in success
 * or in one of the error states; [sideEffects] tells once that the device is connected.
 */
class PairingViewModel(
    val deviceId: String,
    val deviceRepository: DeviceRepository,
    val wifiRepository: WifiRepository,
    val profileRepository: ProfileRepository,
) : ViewModel() {
    private val stateStore = MutableStateFlow<PairingState>(InProgressState.INSTANCE)
    val state: StateFlow<PairingState> = stateStore.asStateFlow()

    /**
     * Buffered so that trySend below keeps the event while no collector is subscribed yet.
     * receiveAsFlow hands each event to one collector only.
     */
    private val connection = Channel<ConnectionState>(Channel.BUFFERED)
    val sideEffects: Flow<ConnectionState> = connection.receiveAsFlow()

    init {
        // Pairing starts as soon as the view model exists, and stops when viewModelScope is
        // cancelled.
        viewModelScope.launch { startPairing() }
    }

    private suspend fun startPairing() {
        stateStore.value = InProgressState.INSTANCE
        if (!deviceRepository.connect(deviceId)) {
            stateStore.value = ErrorGenericState.INSTANCE
            return
        }
        connection.trySend(DeviceConnectedState.INSTANCE)
        val compatibility = wifiRepository.getPairingCompatibility()
        // The network state is asked for only when compatibility came back, so a null
        // compatibility skips the second request.
        val network = compatibility?.let { wifiRepository.getNetworkState() }
        DeviceUtils.logMessage(this, "Pairing compatibility: $compatibility, network state: $network")
        stateStore.value = when {
            // Order matters: a null answer is a generic error before the setup and Ethernet checks
            // are read.
            compatibility == null || network == null -> ErrorGenericState.INSTANCE
            // Set up already (its out-of-box setup is done): the app has nothing to set up.
            compatibility.isOobeComplete -> ErrorNetworkAlreadySetupState.INSTANCE
            network.isConnectedWithEthernet -> ErrorEthernetConnectedState.INSTANCE
            else -> SuccessState.INSTANCE
        }
    }
}
