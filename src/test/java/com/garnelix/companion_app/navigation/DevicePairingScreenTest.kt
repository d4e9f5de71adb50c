package com.garnelix.companion_app.navigation

import androidx.activity.ComponentActivity
import app.discovery.BleDeviceScanner
import app.discovery.DeviceScanner
import com.garnelix.companion_app.navigation.ScreenDriver.has
import devicestub.StandInDevice
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The pairing screen as NavGraph composes it, pairing through the app's transport with the stand-in device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DevicePairingScreenTest {
    init {
        InMemoryAndroidKeyStore.install()
    }

    @After
    fun stop() {
        // After each test, Koin is stopped so the next test's App can start its own, and the
        // animation scale set by NearbyDevice.start is put back.
        stopKoin()
        NearbyDevice.animationsOn()
    }

    /** Finds the device with the app's scanner (as the scanning screen did), then shows its pairing screen until [shown] appears. */
    private fun pairWith(device: StandInDevice, shown: String, calls: MutableList<String> = mutableListOf()): ComponentActivity {
        val scanner = GlobalContext.get().get<DeviceScanner>() as BleDeviceScanner
        assertTrue(scanner.startScan())
        NearbyDevice.idleUntil("the scan") { scanner.devices.value.isNotEmpty() }
        // The scan stops once one device is listed, and the screen is composed only after that, so
        // pairing begins with the endpoint already found.
        scanner.stopScan()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ScreenDriver.showThemed(activity) {
            DevicePairingScreen(device.serial, "Garnelix 6789", navigateBack = { calls += "back" },
                navigateToProfileManagement = { calls += "profiles" }, navigateToWiFiSelection = { calls += "networks" })
        }
        // Fails once NearbyDevice.idleUntil times out, for example when pairing never reaches the
        // expected text.
        NearbyDevice.idleUntil(shown) { ScreenDriver.nodes(activity).any { it.has(shown) } }
        return activity
    }

    @Test
    fun pairingEndsInSuccessAndBothOptionsLeadOn() {
        val device = NearbyDevice.start()
        val calls = mutableListOf<String>()
        val activity = pairWith(device, "Select network", calls)
        ScreenDriver.drawTo(activity, "target/pairing.png")
        assertTrue(device.isPaired)
        assertTrue(ScreenDriver.nodes(activity).any { it.has("Connected to Garnelix 6789") })
        ScreenDriver.tap(activity, "Select network")
        ScreenDriver.tap(activity, "Use profile")
        // The list keeps the taps in order: the network option must call navigateToWiFiSelection,
        // and the profile option navigateToProfileManagement.
        assertEquals(listOf("networks", "profiles"), calls)
    }

    @Test
    fun aDeviceSetUpAlreadyEndsInItsErrorState() {
        // oobeComplete is set before pairing starts, so the pairing ends in the already-set-up
        // state and offers no network option.
        val device = NearbyDevice.start().apply { oobeComplete = true }
        val activity = pairWith(device, "The device is set up already")
        ScreenDriver.drawTo(activity, "target/pairing-already-set-up.png")
        assertTrue(ScreenDriver.nodes(activity).none { it.has("Select network") })
    }
}
