/*
 * Sends data to address through the service's sender and stores the returned BluetoothError in the
 * shared ObjectRef for the caller to read.
 */
package app.ble

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PayloadResponder(
    private val result: Ref.ObjectRef<Any?>,
    private val service: PayloadService,
    private val address: String,
    private val data: ByteArray
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sender = service.sender
        result.element = sender.sendPayload(address, data)
    }
}
