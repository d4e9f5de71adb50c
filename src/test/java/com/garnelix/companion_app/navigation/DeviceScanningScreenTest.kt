package com.garnelix.companion_app.navigation

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.IBinder
import android.provider.Settings
import android.os.Looper
import androidx.activity.ComponentActivity
import com.garnelix.companion_app.navigation.ScreenDriver.has
import app.discovery.BleDeviceScanner
import app.discovery.DeviceScanner
import core.CoreModuleHolder
import devicestub.StandInDevice
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowChoreographer

/** The scanning screen as NavGraph composes it, and the app's scanner through its transport to the stand-in device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeviceScanningScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun stop() {
        // Each test's App starts Koin again, which fails while the previous one is still running.
        stopKoin()
        // start() set the animator scale to 0; this puts it back even when the test failed.
        NearbyDevice.animationsOn()
    }

    @Test
    fun locationOffShowsTheGpsOffState() {
        NearbyDevice.start()
        // start() turned location on; turning it off after that leaves location as the only thing
        // missing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        ScreenDriver.showThemed(activity) { DeviceScanningScreen(navigateBack = {}, navigateNext = { _, _ -> }) }
        ScreenDriver.settle()
        ScreenDriver.drawTo(activity, "target/scanning-gps-off.png")
        assertTrue(ScreenDriver.nodes(activity).any { it.has("Location is off") })
    }

    @Test
    fun theStandInIsListedAndAPickPassesItsIdAndName() {
        val device = NearbyDevice.start()
        var picked: Pair<String, String>? = null
        ScreenDriver.showThemed(activity) { DeviceScanningScreen(navigateBack = {}, navigateNext = { id, name -> picked = id to name }) }
        // The list names the device by its serial (its advertisement carries no other name); it
        // shows once the window draws, as a phone draws each frame.
        val root = activity.window.decorView
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Each pass draws the window before it looks, so the list appears only as frames are
        // drawn.
        NearbyDevice.idleUntil("the stand-in in the list") {
            root.draw(Canvas(frame))
            ScreenDriver.nodes(activity).any { it.has(device.serial) }
        }
        ScreenDriver.drawTo(activity, "target/scanning.png")
        ScreenDriver.tap(activity, device.serial)
        // The name passed on is the serial too, so both halves of the pick are the serial.
        assertEquals(device.serial to device.serial, picked)
    }

    @Test
    fun theServiceDumpListsTheDevicesTheScanFound() {
        val device = NearbyDevice.start()
        // The cast fails if Koin binds a DeviceScanner of another class; startScan and devices are
        // reached through it.
        val scanner = GlobalContext.get().get<DeviceScanner>() as BleDeviceScanner
        assertTrue(scanner.startScan())
        NearbyDevice.idleUntil("the scan") { scanner.devices.value.isNotEmpty() }
        // ScreenDriver.settle then runs the main-looper work still queued before the dump is
        // taken.
        scanner.stopScan()
        ScreenDriver.settle()
        val file = File.createTempFile("dump", ".txt").apply { deleteOnExit() }
        // The dump is written to the file's descriptor; null stands for no dump arguments.
        FileOutputStream(file).use { GlobalContext.get().get<IBinder>(CoreModuleHolder.SERVICE_BINDER).dump(it.fd, null) }
        // If a heading is missing, substringAfter or substringBefore keeps the whole text, so the
        // check would search more of the dump.
        val detected = file.readText().substringAfter("Last 10 detected endpoints").substringBefore("Last 10 connected")
        // The section is the failure message, so a failed check prints what was found.
        assertTrue(detected, detected.contains("id=${device.serial}"))
    }
}

/** The stand-in device nearby, the phone ready to scan (permissions, BLE, adapter and location on). */
internal object NearbyDevice {
    fun start(): StandInDevice {
        val app: Application = RuntimeEnvironment.getApplication()
        // The scan needs both the Bluetooth and the location grants.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // Animations off, as on a test phone: the scanning bar then draws no frames without end.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Advertising starts before the device is returned, so a scan can find it from the first
        // step.
        return StandInDevice(app).also { it.startAdvertising() }
    }

    /** Animations back on for the next tests in this JVM. */
    fun animationsOn() = Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

    /**
     * Runs the main looper, its clock at most as fast as real time (the command timeouts run on it),
     * in steps of at most 100 ms with a frame each 100 ms: the screens animate without end while
     * they scan or pair, and drawing more frames would leave the clock far behind real time.
     */
    fun idleUntil(what: String, millis: Long = 20_000, done: () -> Boolean) {
        // The current delay is kept so the finally block can restore it.
        val frameDelay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        try {
            val start = System.currentTimeMillis()
            var last = start
            while (!done()) {
                // The timeout counts real time up to the last step, so a slow done() can run past
                // millis by one step.
                check(last - start < millis) { "timed out waiting for $what" }
                Thread.sleep(5)
                val now = System.currentTimeMillis()
                // A 250 ms pause advances the looper only 100 ms, so its clock never runs ahead of
                // real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(now - last, 100)))
                last = now
            }
        } finally {
            // Other screens' tests run in this JVM with the default frames.
            ShadowChoreographer.setFrameDelay(frameDelay)
        }
    }
}
