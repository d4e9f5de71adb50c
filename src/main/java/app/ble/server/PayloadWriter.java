/*
 * Two-argument function that wraps the given bytes in a PayloadMessage and passes it, with the
 * device, to the owner's server handlePayloadRequest, then returns the unit value.
 */
package app.ble.server;

import android.bluetooth.BluetoothDevice;

import app.core.UnitValue;
import app.functions.TwoArgFunction;
import app.payload.PayloadMessage;

public final class PayloadWriter implements TwoArgFunction {
    public final GattServerCallback owner;

    public PayloadWriter(GattServerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object payload, Object deviceObject) {
        // The arguments must be a byte array and then a BluetoothDevice, or these casts throw
        // ClassCastException.
        byte[] byteArray = (byte[]) payload;
        BluetoothDevice device = (BluetoothDevice) deviceObject;
        PayloadMessage message = new PayloadMessage(null, 1, byteArray, null, null);
        this.owner.server.handlePayloadRequest(device, message);
        return UnitValue.INSTANCE;
    }
}
