/*
 * Runs ProfileTransferScreen over a BLE transport fixture that is set up and paired before each
 * test, then waits for the screen to finish its exchange with the device. The three screen
 * callbacks only append a step name to steps, so a test can check which way the screen left:
 * "enable LNA", "back" or "summary". The device's recorded requests and state show what was sent,
 * and commands() reduces those raw JSON requests to their command names for order checks.
 */
package com.garnelix.companion_app.navigation

import androidx.activity.ComponentActivity
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.companion_app.ble.BleTransportTest
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The profile transfer screen as NavGraph composes it (controller from the Koin App started),
 * sending the network through the app's transport to the paired stand-in device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class ProfileTransferScreenTest {
    /**
     * BleTransportTest serves as a fixture here; its setUp and paired steps are called by hand
     * before each test.
     */
    private val transport = BleTransportTest()
    /**
     * A getter, so each access reads the transport's current device.
     */
    private val device get() = transport.device
    private lateinit var activity: ComponentActivity
    /**
     * Filled by the screen's callbacks in the order they are called.
     */
    private val steps = mutableListOf<String>()

    @Before
    fun pair() {
        transport.setUp()
        transport.paired()
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun transfer(wifi: WiFiModel, isUsingExistingProfile: Boolean = false) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ScreenDriver.showThemed(activity) {
            // Callbacks in order: on to enable LNA, back, and on to the summary.
            ProfileTransferScreen("GX device", wifi, isUsingExistingProfile, { steps += "enable LNA" }, { steps += "back" },
                { steps += "summary" })
        }
    }

    private fun shows(text: String) = ScreenDriver.nodes(activity).any { with(ScreenDriver) { it.has(text) } }

    /**
     * Each request is parsed as a JSON object and read for its commandName field; a request
     * without that field fails here.
     */
    private fun commands() = device.requests.map { JsonParser.parseString(it).asJsonObject["commandName"].asString }

    @Test
    fun theRightPasswordConnectsTheDeviceAndGoesOnToEnableLna() {
        transfer(WiFiModel.Standard("Office", "[WPA2-PSK-CCMP][ESS]", false, "correct horse"))
        // Waits up to 20 s for any callback; the step list then pins down that it was the LNA one.
        transport.idleUntil("the next step", 20_000) { steps.isNotEmpty() }
        assertEquals(listOf("enable LNA"), steps)
        assertTrue(shows("The device is connected."))
        ScreenDriver.drawTo(activity, "target/profile-transfer.png")
        assertEquals("Office", device.connectedSsid)
        // The password reached the device inside the applied settings, under wifiPassword.
        assertEquals("correct horse", device.appliedSettings!!["wifiPassword"].asString)
        // It asked the device whether it had joined, and left LNA to the next screen.
        assertTrue(commands().contains("GET_NETWORK_STATE"))
        // Web config stays off on this path, unlike the existing-profile test below, where this
        // screen turns it on.
        assertTrue(!device.webConfigEnabled)
    }

    @Test
    fun aWrongPasswordShowsTheFailure() {
        transfer(WiFiModel.Standard("Office", "[WPA2-PSK-CCMP][ESS]", false, "nope"))
        // Waits for the failure text with the transport's default timeout; no callback may have
        // fired on this path.
        transport.idleUntil("the failure") { shows("The device could not connect.") }
        assertEquals(null, device.connectedSsid)
        assertEquals(emptyList<String>(), steps)
    }

    @Test
    fun eapTlsInstallsTheCertificateBeforeApplyingTheSettings() {
        transfer(WiFiModel.EapTls("Corp", "[WPA2-EAP-CCMP][ESS]", false, byteArrayOf(1, 2, 3), "corp.p12", "pin", "alice"))
        transport.idleUntil("the next step", 20_000) { steps.isNotEmpty() }
        // Other commands are filtered out, so only the relative order of the certificate install
        // and the settings apply is asserted.
        assertEquals(listOf("INSTALL_WIFI_CERT", "APPLY_WIRELESS_NETWORK_SETTINGS"),
            commands().filter { it == "INSTALL_WIFI_CERT" || it == "APPLY_WIRELESS_NETWORK_SETTINGS" })
        assertEquals("corp.p12", device.certificateName)
        assertEquals("Corp", device.connectedSsid)
    }

    @Test
    fun anExistingProfileHasTheDeviceEnableLnaAndGoesToTheSummary() {
        transfer(WiFiModel.Standard("Guest", "[ESS]", false, null), isUsingExistingProfile = true)
        transport.idleUntil("the next step", 20_000) { steps.isNotEmpty() }
        assertEquals(listOf("summary"), steps)
        // On the existing-profile path this screen itself leaves the device with web config on.
        assertTrue(device.webConfigEnabled)
    }
}
