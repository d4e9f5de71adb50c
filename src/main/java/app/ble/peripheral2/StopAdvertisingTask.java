/*
 * A Runnable acting on the owning stub by mode. Mode 0 clears initialRequested and recomputes
 * advertising, which stops it unless reconnectRequested is set. Any other mode disconnects all
 * endpoints without touching the advertising flags.
 */
package app.ble.peripheral2;

import gb.k_2;

public final class StopAdvertisingTask implements Runnable {
    public final int mode;
    public final BlePeripheralServerStub owner;

    public StopAdvertisingTask(BlePeripheralServerStub blePeripheralServerStub, int mode) {
        this.mode = mode;
        this.owner = blePeripheralServerStub;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        BlePeripheralServerStub blePeripheralServerStub = this.owner;
        switch (mode) {
            case 0:
                k_2.j(blePeripheralServerStub, "this$0");
                AdvertisingController advertisingController = blePeripheralServerStub.server;
                advertisingController.initialRequested = false;
                // The returned BleResultCode is dropped, so a failure here does not reach the
                // caller.
                advertisingController.updateAdvertisingState();
                break;
            default:
                k_2.j(blePeripheralServerStub, "this$0");
                blePeripheralServerStub.advertiser.disconnectAll();
                break;
        }
    }
}
