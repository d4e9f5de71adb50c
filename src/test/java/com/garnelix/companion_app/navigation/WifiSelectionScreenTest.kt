package com.garnelix.companion_app.navigation

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Parcel
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ble2.BleEndpoint
import app.ble2.BleResultCode
import app.device.DeviceService
import app.service.ServiceHolder
import ble.peripheral.client.LifecycleCallbackStub
import com.garnelix.common_utils.data.WiFiModel
import devicestub.StandInDevice
import java.time.Duration
import keystore.InMemoryAndroidKeyStore
import listeners.DiscoveryListenerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The Wi-Fi selection screen as NavGraph composes it, through Koin as App starts it, over the app's
 * transport to the stand-in device (connected and paired first): the device's scan fills the list,
 * and each kind of network leads where it should.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class WifiSelectionScreenTest {
    init {
        InMemoryAndroidKeyStore.install()
    }

    private lateinit var app: Application
    private lateinit var device: StandInDevice
    private lateinit var activity: ComponentActivity
    private val toTransfer = mutableListOf<WiFiModel>()
    private val toDetails = mutableListOf<String?>()

    @Before
    fun pairWithTheStandIn() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        device = StandInDevice(app)
        // Through the client manager's binder, as BleTransportTest does: discover, then connect and pair.
        val client = (GlobalContext.get().get<DeviceService>() as ServiceHolder).client!!.asBinder()
        fun call(code: Int, write: (Parcel) -> Unit) {
            val data = Parcel.obtain(); val reply = Parcel.obtain()
            data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager")
            write(data)
            client.transact(code, data, reply, 0)
            reply.readException()
        }
        val found = mutableListOf<BleEndpoint>()
        call(1) { it.writeStrongBinder(DiscoveryListenerImpl({ e -> found += e })) }
        ShadowLooper.idleMainLooper()
        device.startAdvertising()
        idleUntil("discovery") { found.isNotEmpty() }
        var answered = false
        var result: BleResultCode? = null
        call(3) {
            it.writeString(found.first().id)
            it.writeStrongBinder(object : LifecycleCallbackStub() {
                override fun onDisconnected(endpoint: BleEndpoint?) {}
                override fun onConnectionInitiated(endpoint: BleEndpoint?) { answered = true }
                override fun onConnectionAccepted(endpoint: BleEndpoint?, r: BleResultCode?) { result = r; answered = true }
            })
        }
        idleUntil("pairing") { answered }
        assertEquals(null, result)
        assertTrue(device.isPaired)
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Runs the main looper with its clock in step with real time (command timeouts and the 3 s poll
     * run on it), drawing the window as a phone draws each frame once the screen shows.
     */
    private fun idleUntil(what: String, millis: Long = 20_000, done: () -> Boolean) {
        val start = System.currentTimeMillis()
        var last = start
        while (!done()) {
            check(last - start < millis) { "timed out waiting for $what" }
            Thread.sleep(16)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            if (::activity.isInitialized) activity.window.decorView.let { it.draw(Canvas(frame ?: Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> frame = b })) }
            last = now
        }
    }

    private var frame: Bitmap? = null

    private fun show(deviceSecure: Boolean) {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(deviceSecure)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ScreenDriver.showThemed(activity) {
            WifiSelectionScreen("device-1", "Hub", {}, { toTransfer += it }, { toDetails += it })
        }
    }

    /** Every window's semantics: a sheet is a window of its own. */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        for (root in android.view.inspector.WindowInspector.getGlobalWindowViews()) find(root)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.has(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        config.getOrNull(SemanticsProperties.TestTag) == text

    private fun clickable(label: String) = nodes().firstOrNull { it.has(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }


    private fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        idleUntil("the screen") { System.currentTimeMillis() >= end }
    }

    @Test
    fun listsTheDevicesNetworksAndEachKindLeadsOn() {
        show(deviceSecure = true)
        idleUntil("the device's networks") { clickable("Office") != null }
        ScreenDriver.drawTo(activity, "target/wifi-selection.png")
        assertTrue(listOf("Office", "Guest", "Corp", "Add a network by hand").all { clickable(it) != null })
        assertTrue("the phone has a screen lock", nodes().none { it.has("No screen lock") })

        // EAP: on to the details, under its name.
        clickable("Corp")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf<String?>("Corp"), toDetails)

        // Secured: through the password sheet, on to transfer with that SSID and password.
        clickable("Office")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the password sheet") { nodes().any { it.has("PasswordSheet.password") } }
        nodes().first { it.has("PasswordSheet.password") }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("correct horse"))
        settle()
        clickable("PasswordSheet.connect")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val secured = toTransfer.single() as WiFiModel.Standard
        assertEquals(listOf("Office", "[WPA2-PSK-CCMP][ESS]", "correct horse"), listOf(secured.name, secured.capabilities, secured.wifiPassword))

        // Open: straight on to transfer, with no password; "by hand" to the details with no name.
        clickable("Guest")!!.config[SemanticsActions.OnClick].action!!.invoke()
        clickable("Add a network by hand")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val open = toTransfer.last() as WiFiModel.Standard
        assertEquals(listOf("Guest", "[ESS]", null), listOf(open.name, open.capabilities, open.wifiPassword))
        assertEquals(listOf("Corp", null), toDetails)
    }

    @Test
    fun aPhoneWithNoScreenLockIsToldAndSentToItsSecuritySettings() {
        show(deviceSecure = false)
        idleUntil("the insecure-lock sheet") { clickable("ConfirmSheet.confirm") != null }
        assertTrue(nodes().any { it.has("No screen lock") })
        clickable("ConfirmSheet.confirm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).nextStartedActivity?.action)
        assertTrue("the sheet is gone", nodes().none { it.has("No screen lock") })
    }
}
