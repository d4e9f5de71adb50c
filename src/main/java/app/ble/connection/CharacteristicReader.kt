package app.ble.connection

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import gattprofile.GattUuids

/**
 * Чтение characteristic. Ответ придёт в onCharacteristicRead колбэка GATT.
 */
@SuppressLint("MissingPermission")
suspend fun BleConnectionManager.readCharacteristic(gatt: BluetoothGatt) {
    // Once the read has started, the lock is not released here. onPayloadSendResult unlocks it,
    // so a read waits for any pending send and a send waits for this read.
    log.debug("onResponseReceivingStart() sendPayloadMutex.lock()")
    payloadMutex.lock() // используем тот же payloadMutex, что и sendPayload

    val started = try {
        val characteristic: BluetoothGattCharacteristic = gatt
            .getService(GattUuids.SERVICE_UUID)
            .getCharacteristic(GattUuids.CHARACTERISTIC_UUID)
        gatt.readCharacteristic(characteristic)
    } catch (e: Throwable) {
        payloadMutex.unlock()
        throw e
    }
    if (!started) payloadMutex.unlock()
}
