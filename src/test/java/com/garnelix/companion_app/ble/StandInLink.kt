package com.garnelix.companion_app.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import app.ble2.BleEndpoint
import app.ble2.BleResultCode
import app.device.DeviceService
import app.service.ServiceHolder
import ble.peripheral.client.LifecycleCallbackStub
import devicestub.StandInDevice
import java.time.Duration
import listeners.DiscoveryListenerImpl
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's BLE transport to the stand-in device as tests drive it: BlePeripheralManagerService's
 * client manager binder (as App starts it), with Bluetooth allowed and on, and the main looper run
 * in step with real time.
 */
internal class StandInLink(val app: Application) {
    var device: StandInDevice
    private val client: IBinder

    init {
        // The BLE and location permissions are granted up front, so the app's scans and
        // connections are not refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        device = StandInDevice(app)
        // initialize ran when the application started. client!! throws if it has not.
        client = (GlobalContext.get().get<DeviceService>() as ServiceHolder).client!!.asBinder()
    }

    fun call(code: Int, write: (Parcel) -> Unit) {
        val data = Parcel.obtain(); val reply = Parcel.obtain()
        // This is the same client manager token that ServiceHolder writes, and the manager checks
        // it.
        data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager")
        write(data)
        client.transact(code, data, reply, 0)
        reply.readException()
        data.recycle(); reply.recycle()
    }

    /**
     * Runs the main looper, its clock kept in step with real time (the command timeouts run on it),
     * every [stepMillis]; [eachStep] runs after each step (a screen test draws its window there).
     */
    fun idleUntil(what: String, millis: Long = 10_000, stepMillis: Long = 5, eachStep: () -> Unit = {}, done: () -> Boolean) {
        val start = System.currentTimeMillis()
        var last = start
        while (!done()) {
            // The check comes before each sleep, so a wait gives up on the first step past millis.
            // A condition that is already true returns without stepping.
            check(last - start < millis) { "timed out waiting for $what" }
            Thread.sleep(stepMillis)
            val now = System.currentTimeMillis()
            // The paused main looper's clock moves by the real time elapsed, so delayed messages
            // on it fire about when they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            eachStep()
            last = now
        }
    }

    fun discover(): BleEndpoint {
        val found = mutableListOf<BleEndpoint>()
        call(1) { it.writeStrongBinder(DiscoveryListenerImpl({ e -> found += e })) }
        // Lets the app start its discovery before the device begins advertising.
        ShadowLooper.idleMainLooper()
        device.startAdvertising()
        idleUntil("discovery") { found.isNotEmpty() }
        return found.first()
    }

    /** Transaction 3; null when the link is up (code 1 of the lifecycle callback), else the failure (code 2). */
    fun connect(endpoint: BleEndpoint): BleResultCode? {
        var result: BleResultCode? = null
        var answered = false
        // The endpoint id goes first, then the lifecycle callback, in the order
        // ServiceHolder.requestConnection writes them.
        call(3) {
            it.writeString(endpoint.id)
            it.writeStrongBinder(object : LifecycleCallbackStub() {
                override fun onDisconnected(endpoint: BleEndpoint?) {}
                // Success leaves result null.
                override fun onConnectionSucceed(endpoint: BleEndpoint?) { answered = true }
                override fun onConnectionFailure(endpoint: BleEndpoint?, r: BleResultCode?) { result = r; answered = true }
            })
        }
        // Waits for either callback. A connection that never answers fails after 10 s.
        idleUntil("connection") { answered }
        return result
    }
}
