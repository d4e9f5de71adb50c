/*
 * Turns two request flags into a ReconnectMode, publishes it on the shared
 * EndpointManager.endpointSet, and restarts advertising through the ChannelFactory. The
 * constructor also stores the factory in the static EndpointManager.bleClient, so the most
 * recently built controller holds that slot. updateAdvertisingState first resets a ready
 * advertiser. It then returns OK for DISABLED, ERR_ADVERTISING_NOT_SUPPORTED when the hardware
 * list lacks COMPANION, or otherwise the result of createChannel.
 */
package app.ble.peripheral2;

import androidx.lifecycle.p0_2;

import app.ble2.BleHwModel;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import app.connection3.ChannelFactory;
import app.endpoint2.Callback;
import app.endpoint2.EndpointManager;
import gb.k_2;
import app.ipc.connection.HardwareUtils;
import peripheral.ReconnectMode;
import ua.s_2;
import v4.Logger2;

import java.util.List;

public final class AdvertisingController implements Callback {
    /**
     * Set by AdvertisingStateSupplier mode 0 and cleared by StopAdvertisingTask mode 0; a change
     * takes effect only on the next updateAdvertisingState call.
     */
    public boolean initialRequested;
    public final Logger2 logger;
    public boolean reconnectRequested;
    public final DiscoveryConfig transportMethod;
    public final ChannelFactory advertiser;

    public AdvertisingController(DiscoveryConfig transportMethod, ChannelFactory advertiser) {
        this.transportMethod = transportMethod;
        this.advertiser = advertiser;
        this.logger = p0_2.b(AdvertisingController.class.getSimpleName(), null);
        EndpointManager.bleClient = advertiser;
    }

    @Override
    public final void onChanged() {
        this.advertiser.reset();
    }

    public final BleResultCode updateAdvertisingState() {
        ReconnectMode mode;

        // Example: initial true and reconnect false gives INITIAL, while both false gives
        // DISABLED.
        if (initialRequested && reconnectRequested) {
            mode = ReconnectMode.BOTH;
        } else if (initialRequested) {
            mode = ReconnectMode.INITIAL;
        } else if (reconnectRequested) {
            mode = ReconnectMode.RECONNECT;
        } else {
            mode = ReconnectMode.DISABLED;
        }
        // The mode is published before the hardware check, so the shared field holds the computed
        // mode even when advertising turns out to be unsupported.
        EndpointManager.endpointSet.advertisingMode = mode;
        String modeString = String.valueOf(mode);
        String message = "updateAdvertisingState() calculated mode is " + modeString + " active: " + advertiser.isReady();

        logger.log(message);
        // Resetting first means DISABLED stops any running advertising, and every other mode
        // starts from a reset advertiser.
        if (advertiser.isReady()) {
            advertiser.reset();
        }
        if (mode == ReconnectMode.DISABLED) {
            return BleResultCode.OK;
        }

        BleResultCode result;
        List<BleHwModel> supportedDevices = HardwareUtils.supportedDevices;
        if (!supportedDevices.contains(BleHwModel.COMPANION)) {
            logger.log(k_2.S(s_2.H1(supportedDevices, null, null, null, null, 63), "Advertising not supported on this device, supported devices are "));
            result = BleResultCode.ERR_ADVERTISING_NOT_SUPPORTED;
        } else {
            logger.log(k_2.S(mode, "Starting advertising with mode "));
            result = advertiser.createChannel(mode);
        }

        return result;
    }
}
