/*
 * Installed as the encrypted writer's onWritten callback. Converts the writer's BluetoothError
 * into a message on the manager's messageEvents: type 6 for OK, type 7 for any other error, with
 * no data, address or gatt attached.
 */
package app.ble3;

import kotlin.jvm.functions.Function1;

import nearby.bluetooth.BluetoothError;
import results.CallbackResult;

import ble.payload.PayloadMessage;

public final class StateChangeHandler implements Function1 {
    public final BleDeviceManager manager;

    public StateChangeHandler(BleDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        BluetoothError state = (BluetoothError)obj;
        BleDeviceManager manager = this.manager;
        manager.getClass();
        boolean success = state == BluetoothError.OK;
        int code = success ? 6 : 7;
        PayloadMessage payloadWriteMessage = new PayloadMessage(null, code, null, null, null);
        manager.messageEvents.publish(payloadWriteMessage);
        return CallbackResult.INSTANCE;
    }
}
