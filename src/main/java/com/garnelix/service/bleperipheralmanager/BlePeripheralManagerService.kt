/*
 * Binder service that hands out BLE peripheral client and server manager objects to callers of its
 * descriptor. It attaches itself as the local interface, keeps lazy components built by
 * BleServiceProvider with different selector numbers, and on construction asks p0_2.I, with the
 * main-thread handler, for the client or server side according to the hardware model. It also
 * records the device Bluetooth address in EndpointManager and starts BleServiceProvider.get on an
 * IO coroutine. Transactions 1 and 2 return the client and server manager through the same handler
 * path.
 */
package com.garnelix.service.bleperipheralmanager

import android.content.Context
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.p0_2
import ble.peripheral.client.BleClientInterface as BlePeripheralClientManager
import app.ble.peripheral2.BlePeripheralServerManager
import app.ble2.BleHwModel
import app.ble2.BleHwModelGroups
import app.ble2.BleServiceProvider
import app.ble2.BleServiceProvider as PeripheralComponentProvider
import app.endpoint2.EndpointManager
import app.bluetooth.BluetoothUtils
import java.io.FileDescriptor
import java.io.PrintWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.diagnostics.d1_2

class BlePeripheralManagerService(@JvmField val context: Context) : Binder(), IInterface {
    init {
        // With this attached, an in-process queryLocalInterface for the descriptor returns this
        // object directly, skipping parceling.
        attachInterface(this, "com.garnelix.service.bleperipheralmanager.IBlePeripheralManagerService")
    }

    /**
     * Main-looper handler passed to p0_2.I for every component request and for dump output.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val lazyPeripheralManager = lazy(PeripheralComponentProvider(this, 4))

    @JvmField
    val lazyPeripheralServer = lazy(PeripheralComponentProvider(this, 0))

    @JvmField
    val lazyAdvertiser = lazy(PeripheralComponentProvider(this, 1))

    /**
     * model is the constant COMPANION, so at most one branch runs; a model in neither group
     * creates neither side.
     */
    init {
        // the hardware model decides whether the client or the server side is created
        val model = BleHwModel.COMPANION
        if (BleHwModelGroups.clientModels.contains(model)) {
            p0_2.I(handler, PeripheralComponentProvider(this, 2))
        } else if (BleHwModelGroups.serverModels.contains(model)) {
            p0_2.I(handler, PeripheralComponentProvider(this, 3))
        }
        // Set before any transaction can be served, since this runs during construction.
        EndpointManager.deviceBtAddress = BluetoothUtils.getDeviceAddr(context)

        // The returned value is not kept; the call only runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            BleServiceProvider.get(context, null)
        }
    }

    override fun asBinder(): IBinder {
        return this
    }

    override fun dump(fd: FileDescriptor, fout: PrintWriter, args: Array<String>?) {
        super.dump(fd, fout, args)
        // After the base dump, fout is handed to d1_2 through the handler.
        p0_2.I(handler, d1_2(18, fout))
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        return this.handleTransact(code, data, reply, flags)
    }

    fun handleTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        return when (code) {
            1 -> {
                // enforceInterface throws SecurityException if the caller's descriptor doesn't
                // match.
                data.enforceInterface("com.garnelix.service.bleperipheralmanager.IBlePeripheralManagerService")
                val result = p0_2.I(handler, PeripheralComponentProvider(this, 2)) as BlePeripheralClientManager?
                reply!!.writeNoException()
                // A null result is written as a null binder, which the caller receives as null.
                reply.writeStrongInterface(result)
                true
            }
            2 -> {
                data.enforceInterface("com.garnelix.service.bleperipheralmanager.IBlePeripheralManagerService")
                val result = p0_2.I(handler, PeripheralComponentProvider(this, 3)) as BlePeripheralServerManager?
                reply!!.writeNoException()
                reply.writeStrongInterface(result)
                true
            }
            // Replies with the descriptor string only, without reading or enforcing anything in
            // data.
            1598968902 -> {
                reply!!.writeString("com.garnelix.service.bleperipheralmanager.IBlePeripheralManagerService")
                true
            }
            else -> super.onTransact(code, data, reply, flags)
        }
    }
}
