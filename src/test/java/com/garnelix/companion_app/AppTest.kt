package com.garnelix.companion_app

import app.device.BluetoothSource
import app.device.Codec
import app.device.ContentProvider
import app.device.DeviceService
import app.device.KeyguardSource
import app.device.LocationSource
import app.device.QueueSource
import app.bluetooth2.BluetoothStateViewModel
import app.devices.DeviceViewModel
import app.service.ServiceHolder
import app.settings.ProfilesViewModel
import app.setup.WiFiSetupViewModel
import app.wifi.selection.WifiScanViewModel
import app.wifi.setup.WifiConnectionController
import com.garnelix.common_utils.data.WiFiModel
import org.koin.core.parameter.parametersOf
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** App.onCreate as Robolectric runs it: Koin starts with the modules ActionLambda case 21 names. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun appStartsKoinWithItsModules() {
        val koin = GlobalContext.get()
        for (type in listOf(Codec::class, QueueSource::class, BluetoothSource::class, LocationSource::class,
            KeyguardSource::class, ContentProvider::class, DeviceService::class)) {
            assertNotNull(type.simpleName, koin.get<Any>(type))
        }
        // The view models of the built modules, with the parameters their screens pass.
        val network = WiFiModel.Standard("home", "[WPA2-PSK]", false, "secret")
        for (type in listOf(DeviceViewModel::class, BluetoothStateViewModel::class, WifiScanViewModel::class,
            ProfilesViewModel::class)) {
            assertNotNull(type.simpleName, koin.get<Any>(type))
        }
        assertNotNull(koin.get<WifiConnectionController> { parametersOf(network, false) })
        assertNotNull(koin.get<WiFiSetupViewModel> { parametersOf(network) })
        // The device service was initialized at the start: it holds the BLE client manager.
        assertNotNull((koin.get<DeviceService>() as ServiceHolder).client)
    }
}
