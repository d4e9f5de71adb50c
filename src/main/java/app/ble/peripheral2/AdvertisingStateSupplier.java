/*
 * A Function0 whose invoke acts on the owning BlePeripheralServerStub according to the mode fixed
 * at construction. The result is typed Object because the branches return different things: a
 * BleResultCode, the endpoint list, or the advertiser's serial number.
 */
package app.ble.peripheral2;

import kotlin.jvm.functions.Function0;
import gb.k_2;
import gb.l_2;

import java.util.List;

/**
 * Mode 0 requests initial advertising, 1 lists connected endpoints, and any other value reads the
 * PIN (Communicator.getSerialNumber, the server manager's getPin).
 */
public final class AdvertisingStateSupplier extends l_2 implements Function0 {
    public final int mode;
    public final BlePeripheralServerStub owner;

    @Override
    public final Object invoke() {
        int mode = this.mode;
        BlePeripheralServerStub owner = this.owner;
        Object ret;
        switch (mode) {
            case 0: {
                AdvertisingController controller = owner.server;
                // The flag is set before recomputing, so the resulting mode is INITIAL or BOTH
                // depending on the reconnect flag the controller already holds.
                controller.initialRequested = true;
                ret = controller.updateAdvertisingState();
                break;
            }
            case 1: {
                List endpoints = owner.advertiser.getConnectedEndpoints();
                // The endpoint list is logged at debug level.
                String message = k_2.S(endpoints, "getConnectedEndpoints() ");
                owner.logger.debug(message);
                ret = endpoints;
                break;
            }
            default: {
                ret = owner.advertiser.getSerialNumber();
                break;
            }
        }
        return ret;
    }

    /**
     * The mode passed here is never changed, so each instance always runs the same branch.
     */
    public AdvertisingStateSupplier(BlePeripheralServerStub blePeripheralServerStub, int mode) {
        super(0);
        this.mode = mode;
        this.owner = blePeripheralServerStub;
    }
}
