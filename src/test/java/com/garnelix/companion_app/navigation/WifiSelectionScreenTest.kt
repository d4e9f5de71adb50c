/*
 * Runs WifiSelectionScreen through Koin and the app's BLE transport against the device of a
 * StandInLink that is connected and paired before each test. Every wait goes through
 * link.idleUntil, which steps time until a condition holds and redraws the activity window on each
 * step once the screen exists. The screen's callbacks are recorded in toTransfer and toDetails, so
 * the first test can follow each kind of network to where it leads. The second test checks the
 * sheet shown when the phone reports no secure screen lock.
 */
package com.garnelix.companion_app.navigation

import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.garnelix.companion_app.ble.StandInLink
import com.garnelix.common_utils.data.WiFiModel
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Wi-Fi selection screen as NavGraph composes it, through Koin as App starts it, over the app's
 * transport to the stand-in device (connected and paired first): the device's scan fills the list,
 * and each kind of network leads where it should.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class WifiSelectionScreenTest {
    /**
     * JUnit builds a new instance for each test, so the in-memory keystore is installed before the
     * link and the screen are built.
     */
    init {
        InMemoryAndroidKeyStore.install()
    }

    private lateinit var link: StandInLink
    private lateinit var activity: ComponentActivity
    private val toTransfer = mutableListOf<WiFiModel>()
    /**
     * Names passed on to the details screen; null marks a network added by hand.
     */
    private val toDetails = mutableListOf<String?>()

    @Before
    fun pairWithTheStandIn() {
        link = StandInLink(RuntimeEnvironment.getApplication())
        // The test expects connect to return null for the discovered device, and the link must
        // then report the device as paired.
        assertNull(link.connect(link.discover()))
        assertTrue(link.device.isPaired)
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * One bitmap reused for every drawn frame, created at the decor view's size on the first draw.
     */
    private var frame: Bitmap? = null

    /** Waits in step with real time (the 3 s poll), drawing the window as a phone draws each frame once the screen shows. */
    private fun idleUntil(what: String, millis: Long = 20_000, done: () -> Boolean) = link.idleUntil(what, millis, 16, {
        // Drawing is skipped until show() has created the activity, since reading the lateinit
        // before that would throw.
        if (::activity.isInitialized) activity.window.decorView.let {
            it.draw(Canvas(frame ?: Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> frame = b }))
        }
    }, done)

    private fun show(deviceSecure: Boolean) {
        // What the KeyguardManager reports here decides whether the screen shows its
        // no-screen-lock sheet.
        shadowOf(link.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(deviceSecure)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ScreenDriver.showThemed(activity) {
            // Callbacks by position: back, on to transfer with a network, and on to details with a
            // name or null.
            WifiSelectionScreen("device-1", "Hub", {}, { toTransfer += it }, { toDetails += it })
        }
    }

    private fun nodes() = ScreenDriver.nodes(activity)

    private fun SemanticsNode.has(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        config.getOrNull(SemanticsProperties.TestTag) == text

    /**
     * Returns null instead of failing, so it can serve as a wait condition while the list loads.
     */
    private fun clickable(label: String) = nodes().firstOrNull { it.has(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Clicks with no disabled check and no settling; callers settle or wait afterwards.
     */
    private fun tap(label: String) = clickable(label)!!.config[SemanticsActions.OnClick].action!!.invoke()

    private fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        // The condition only looks at the wall clock, so this always waits the full span, 600 ms
        // by default, while the link keeps stepping.
        idleUntil("the screen") { System.currentTimeMillis() >= end }
    }

    @Test
    fun listsTheDevicesNetworksAndEachKindLeadsOn() {
        show(deviceSecure = true)
        // The list fills from the device's scan, so this waits until "Office" is clickable.
        idleUntil("the device's networks") { clickable("Office") != null }
        ScreenDriver.drawTo(activity, "target/wifi-selection.png")
        assertTrue(listOf("Office", "Guest", "Corp", "Add a network by hand").all { clickable(it) != null })
        assertTrue("the phone has a screen lock", nodes().none { it.has("No screen lock") })

        // EAP: on to the details, under its name.
        tap("Corp")
        settle()
        // The EAP network goes to the details screen under its name, not to the password sheet.
        assertEquals(listOf<String?>("Corp"), toDetails)

        // Secured: through the password sheet, on to transfer with that SSID and password.
        tap("Office")
        idleUntil("the password sheet") { nodes().any { it.has("PasswordSheet.password") } }
        // Types the password into the sheet's field through its SetText action.
        nodes().first { it.has("PasswordSheet.password") }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("correct horse"))
        settle()
        tap("PasswordSheet.connect")
        settle()
        val secured = toTransfer.single() as WiFiModel.Standard
        // SSID, capabilities and password are compared together as one list.
        assertEquals(listOf("Office", "[WPA2-PSK-CCMP][ESS]", "correct horse"), listOf(secured.name, secured.capabilities, secured.wifiPassword))

        // Open: straight on to transfer, with no password; "by hand" to the details with no name.
        tap("Guest")
        // Both taps run before settling; the open network's transfer and the by-hand details call
        // are each recorded.
        tap("Add a network by hand")
        settle()
        val open = toTransfer.last() as WiFiModel.Standard
        // An open network is passed on with a null password.
        assertEquals(listOf("Guest", "[ESS]", null), listOf(open.name, open.capabilities, open.wifiPassword))
        assertEquals(listOf("Corp", null), toDetails)
    }

    @Test
    fun aPhoneWithNoScreenLockIsToldAndSentToItsSecuritySettings() {
        show(deviceSecure = false)
        idleUntil("the insecure-lock sheet") { clickable("ConfirmSheet.confirm") != null }
        assertTrue(nodes().any { it.has("No screen lock") })
        tap("ConfirmSheet.confirm")
        settle()
        // The security settings are started through the application rather than the activity, so
        // the application's shadow is the one checked.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(link.app).nextStartedActivity?.action)
        // Confirming also dismisses the sheet.
        assertTrue("the sheet is gone", nodes().none { it.has("No screen lock") })
    }
}
