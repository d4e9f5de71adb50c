package com.garnelix.companion_app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.garnelix.companion_app.navigation.ScreenDriver
import com.garnelix.companion_app.navigation.ScreenDriver.has
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import devicestub.StandInDevice
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import keystore.InMemoryAndroidKeyStore

/** The app's start as the README runs it: App (Koin, the device service), then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    /**
     * This runs before the test body, so the keystore is in place before App builds the store.
     */
    init {
        // The app's encrypted store needs a keystore; Robolectric has none (stubs/keystore).
        InMemoryAndroidKeyStore.install()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun mainActivityShowsPermissionsThenHomeOnceGranted() {
        val app = RuntimeEnvironment.getApplication()
        // The BLE feature and an enabled adapter are set before the activity starts. Only the
        // permissions are left for the first page to ask for.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Composition and layout must have finished before the node tree is read or the window
        // drawn.
        ScreenDriver.settle()
        draw(activity, "target/start.png")
        assertTrue(ScreenDriver.nodes(activity).any { it.has("Location") })

        // The user grants both groups; the page reads them again on resume and leads Home, while
        // the device the app will find over BLE (the stand-in, stubs/devicestub) advertises nearby.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        StandInDevice(app).startAdvertising()
        // Pausing and resuming makes the page read the permissions again.
        controller.pause().resume()
        ScreenDriver.settle()
        draw(activity, "target/start-home.png")
        assertTrue(ScreenDriver.nodes(activity).any { it.has("Install device") })
    }

    /**
     * Draws the window into a PNG for inspection. The window must be laid out, because
     * createBitmap throws on a zero width or height.
     */
    private fun draw(activity: MainActivity, path: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates target/ when it is missing, so the first run in a fresh working directory can
        // write the picture.
        File(path).parentFile?.mkdirs()
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
