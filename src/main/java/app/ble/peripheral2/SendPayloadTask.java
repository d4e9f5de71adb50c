/*
 * A Runnable that captures one outgoing send request: the request id, code byte, payload and the
 * client callback. When run, it wraps the callback with the owner's serviceContext in an
 * IpcCallbackRegistration and passes everything to advertiser.sendMessage, so the send result
 * comes back through that registration.
 */
package app.ble.peripheral2;

import gb.k_2;
import app.ipc.connection.IpcCallbackRegistration;

public final class SendPayloadTask implements Runnable {
    public final SendResponseCallback callback;
    public final byte code;
    public final BlePeripheralServerStub owner;
    /**
     * The array reference is stored as given, so changes the caller makes before run executes are
     * what gets sent.
     */
    public final byte[] payload;
    public final int requestId;

    public SendPayloadTask(SendResponseCallback sendResponseCallback, BlePeripheralServerStub blePeripheralServerStub, int requestId, byte code, byte[] payload) {
        this.callback = sendResponseCallback;
        this.owner = blePeripheralServerStub;
        this.requestId = requestId;
        this.code = code;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SendResponseCallback sendResponseCallback = this.callback;
        BlePeripheralServerStub blePeripheralServerStub = this.owner;
        k_2.j(sendResponseCallback, "$callback");
        k_2.j(blePeripheralServerStub, "this$0");
        byte[] payload = this.payload;
        k_2.j(payload, "$payload");
        // A new registration is built on each run, tying the callback to the service context at
        // send time.
        IpcCallbackRegistration ipcCallbackRegistration = new IpcCallbackRegistration(sendResponseCallback, blePeripheralServerStub.serviceContext);
        blePeripheralServerStub.advertiser.sendMessage(this.requestId, this.code, payload, ipcCallbackRegistration);
    }
}
