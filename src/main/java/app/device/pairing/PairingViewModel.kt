package app.device.pairing

import androidx.lifecycle.ViewModel
import app.device.DeviceRepository
import wifi.ProfileRepository
import wifi.WifiRepository

/** The pairing screen's state holder, for the device picked by its id. */
class PairingViewModel(
    val deviceId: String,
    val deviceRepository: DeviceRepository,
    val wifiRepository: WifiRepository,
    val profileRepository: ProfileRepository,
) : ViewModel()
