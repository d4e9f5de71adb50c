package attempts

import app.ble.client.BleConnectionManager
import app.ble.client.CallbackAdapter
import transport.ConnectionCallback

/**
 * One connection attempt to [address]: invoking it asks the GATT manager to connect, authenticate
 * with [pin] and send [deviceData]; [callback] hears the outcome. A retry invokes it again.
 */
class ConnectAttempt(
    private val callback: ConnectionCallback,
    private val owner: BleConnectionManager,
    private val address: String,
    private val pin: String,
    private val deviceData: ByteArray,
) : () -> Unit {
    override fun invoke() {
        owner.logger.debug("connect attempt to $address")
        owner.bleManager.connect(address, pin, deviceData, CallbackAdapter(callback))
    }

    override fun toString(): String = "ConnectAttempt(address=$address)"
}
