package app.ble;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import nearby.bluetooth.BluetoothError;

/**
 * The coroutine body BleServer.sendPayload2 launches in the manager's scope: queues the payload
 * for the central at address and notifies it; the outcome (a BluetoothError) goes into result.
 */
public final class SendPayloadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef result;
    public final BleManager manager;
    public final String address;
    public final byte[] payload;

    /**
     * completion is not kept, because the task only runs through invoke.
     */
    public SendPayloadTask(Ref.ObjectRef result, BleManager manager, String address, byte[] payload, Continuation completion) {
        this.result = result;
        this.manager = manager;
        this.address = address;
        this.payload = payload;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // This runs in the manager's scope, off the main thread, so the send may block.
        BluetoothError error = manager.gattManager.sendPayload(address, payload);
        if (error != BluetoothError.OK) {
            manager.log.warn("sendPayload() address = " + address + " failed: " + error);
        }
        // The result is set in every case, OK or a failure, so the caller can read it once the
        // coroutine has finished.
        result.element = error;
        return Unit.INSTANCE;
    }
}
