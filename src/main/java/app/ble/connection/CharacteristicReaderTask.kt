package app.ble.connection

import android.bluetooth.BluetoothGatt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body GattEventHandler2 launches on the manager's scope when the device notifies
 * a response: [readCharacteristic] on that connection. (The Java caller builds it the way the
 * compiler builds a suspend lambda, with a null completion.)
 */
class CharacteristicReader(
    private val owner: BleConnectionManager,
    private val gatt: BluetoothGatt,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The read runs in the launching scope's context, on this same gatt
     * connection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.readCharacteristic(gatt)
    }
}
