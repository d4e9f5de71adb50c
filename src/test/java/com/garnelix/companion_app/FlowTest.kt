package com.garnelix.companion_app

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.garnelix.companion_app.navigation.ScreenDriver
import devicestub.StandInDevice
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The whole flow as a user goes through it in MainActivity (App's Koin, the nav graph, the app's
 * transport) against the stand-in device, and the link dropping mid-flow.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class FlowTest {
    init {
        InMemoryAndroidKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var device: StandInDevice

    @After
    fun stop() {
        stopKoin()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }

    private fun nodes() = ScreenDriver.nodes(controller.get())

    private fun SemanticsNode.has(label: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            config.getOrNull(SemanticsProperties.TestTag) == label

    private fun clickable(label: String) = nodes().firstOrNull { it.has(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Runs the main looper, its clock at most as fast as real time, in steps of at most 100 ms,
     * drawing the window each step as a phone draws its frames.
     */
    private fun waitFor(what: String, millis: Long = 20_000, done: () -> Boolean) {
        val start = System.currentTimeMillis()
        var last = start
        val root = controller.get().window.decorView
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        while (!done()) {
            if (last - start >= millis) {
                ScreenDriver.drawTo(controller.get(), "target/flow-timeout.png")
                error("timed out waiting for $what")
            }
            Thread.sleep(16)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(now - last, 100)))
            root.draw(Canvas(frame))
            last = now
        }
    }

    private fun shows(label: String) = nodes().any { it.has(label) }

    private fun tap(label: String) {
        waitFor(label) { clickable(label) != null }
        clickable(label)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(tag: String, text: String) {
        waitFor(tag) { shows(tag) }
        nodes().first { it.has(tag) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Starts MainActivity with the permissions not granted yet, then grants them as the user does: Home. */
    private fun startToHome() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // Animations off, as a test phone has them: the screens' endless progress bars then draw
        // no frames without end.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the permissions page") { shows("Location") }
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        controller.pause().resume()
        waitFor("Home") { shows("Install device") }
        device = StandInDevice(app).apply { startAdvertising() }
    }

    /** Home, install device, the stand-in in the list, paired: the options after pairing. */
    private fun pairFromHome() {
        tap("Install device")
        // The list names the device by its serial (its advertisement carries no other name).
        tap(device.serial)
        waitFor("the pairing") { shows("Select network") }
        assertTrue(device.isPaired)
    }

    @Test
    fun fromTheStartToTheLnaSummaryAndBackHome() {
        startToHome()
        pairFromHome()
        tap("Select network")
        tap("Office")
        type("PasswordSheet.password", "correct horse")
        tap("PasswordSheet.connect")
        // Transfer: the device joins Office, then Enable LNA.
        tap("EnableLna.enable")
        assertEquals("Office", device.connectedSsid)
        tap("ConfirmSheet.confirm")
        type("ProfileSheet.name", "Office at home")
        tap("ProfileSheet.save")
        // The summary shows the device's web-config settings.
        waitFor("the summary") { shows("admin") }
        assertTrue(device.webConfigEnabled && shows(device.webConfigPassword!!))
        // The summary unpairs the device; that disconnect, the app's own, opens no sheet.
        waitFor("the unpairing") { !device.isConnected }
        val unpaired = System.currentTimeMillis()
        waitFor("a few seconds") { System.currentTimeMillis() - unpaired > 3_000 }
        ScreenDriver.drawTo(controller.get(), "target/flow-summary.png")
        assertTrue(!shows("Device disconnected"))
        nodes().filter { it.has("Page.copy") && it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(device.webConfigPassword, clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap("Done")
        waitFor("Home") { shows("Install device") }
        assertTrue(!shows("Device disconnected"))
        tap("Manage profiles")
        waitFor("the saved profile") { shows("Office at home") }
    }

    @Test
    fun theDeviceDroppingTheLinkMidFlowLeadsBackHome() {
        startToHome()
        pairFromHome()
        tap("Select network")
        waitFor("the networks") { shows("Office") }
        device.dropLink()
        waitFor("the disconnected sheet") { shows("Device disconnected") }
        ScreenDriver.drawTo(controller.get(), "target/flow-disconnected.png")
        tap("Back to home")
        waitFor("Home") { shows("Install device") && !shows("Device disconnected") }
    }
}
