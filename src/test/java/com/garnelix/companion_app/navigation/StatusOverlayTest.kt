/*
 * Checks that StatusOverlay follows the Bluetooth adapter's state. The adapter is switched through
 * its shadow and the state-change broadcast is sent by hand right after. The test then looks for
 * the "Bluetooth is off" text and checks that the overlay's button asks the system to enable
 * Bluetooth.
 */
package com.garnelix.companion_app.navigation

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.garnelix.companion_app.navigation.ScreenDriver.has
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The status overlay as NavGraph draws it: Bluetooth off covers the screen, on again uncovers it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StatusOverlayTest {
    /**
     * JUnit builds a new instance for each test, so the in-memory keystore is installed before
     * every test's activity.
     */
    init {
        InMemoryAndroidKeyStore.install()
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * The application's default adapter, read when the test instance is built.
     */
    private val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** Turns the adapter on or off and sends the system's state-change broadcast. */
    private fun bluetooth(on: Boolean) {
        // setEnabled changes what the adapter reports, but receivers only learn of the change
        // through the broadcast sent next.
        shadowOf(adapter).setEnabled(on)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        ScreenDriver.settle()
    }

    @Test
    fun bluetoothOffShowsTheOverlayAndOnAgainHidesIt() {
        // Bluetooth is on before composing, so the overlay starts hidden.
        bluetooth(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ScreenDriver.showThemed(activity) { StatusOverlay() }
        ScreenDriver.settle()
        fun shown() = ScreenDriver.nodes(activity).any { it.has("Bluetooth is off") }
        assertFalse(shown())

        bluetooth(false)
        assertTrue(shown())
        ScreenDriver.drawTo(activity, "target/status-overlay.png")
        ScreenDriver.tap(activity, "Turn on Bluetooth")
        // The button starts the system enable request for a result; the activity shadow records it
        // as the next intent started for a result.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)

        bluetooth(true)
        assertFalse(shown())
    }
}
