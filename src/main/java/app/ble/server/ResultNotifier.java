/*
 * Runnable that passes the outcome of a payload send for one device to the owner's server bridge.
 * The error it reports is chosen by the kind fixed at construction.
 */
package app.ble.server;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.BluetoothError;

public final class ResultNotifier implements Runnable {
    public final int kind;
    public final GattServerCallback owner;
    public final BluetoothDevice device;

    public ResultNotifier(GattServerCallback owner, BluetoothDevice device, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void run() {
        // The fields never change, so running the same instance again reports the same result for
        // the same device.
        int kind = this.kind;
        BluetoothDevice device = this.device;
        GattServerCallback owner = this.owner;
        // Kind 0 reports a failed send, any other kind a successful one
        switch (kind) {
            case 0:
                owner.server.serverBridge.dispatchSendResult(BluetoothError.ERR_SEND_PAYLOAD_FAILURE, device);
                break;
            default:
                owner.server.serverBridge.dispatchSendResult(BluetoothError.OK, device);
        }
    }
}
