/*
 * Three-argument callback that receives the advertising and communication DiscoveryConfig plus a
 * third value. It logs the first two and posts a DispatchRunnable carrying the owner, both configs
 * and 10 to the owner's mainHandler. The change therefore runs later on that handler's thread,
 * after g has already returned.
 */
package app.ble.peripheral2;

import app.ble2.DiscoveryConfig;
import dispatch.DispatchRunnable;
import fb.n_2;
import gb.k_2;
import gb.l_2;
import ta.a0_2;

public final class TransportMethodChangeHandler extends l_2 implements n_2 {
    public final BlePeripheralServerStub owner;

    public TransportMethodChangeHandler(BlePeripheralServerStub blePeripheralServerStub) {
        super(3);
        this.owner = blePeripheralServerStub;
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        // All three casts throw ClassCastException if an argument is not a DiscoveryConfig.
        DiscoveryConfig advertisingTransportMethod = (DiscoveryConfig) p0;
        DiscoveryConfig communicationTransportMethod = (DiscoveryConfig) p1;
        DiscoveryConfig discoveryConfig = (DiscoveryConfig) p2;
        k_2.j(advertisingTransportMethod, "advertisingTransportMethod");
        k_2.j(communicationTransportMethod, "communicationTransportMethod");
        k_2.j(discoveryConfig, "$noName_2");
        BlePeripheralServerStub owner = this.owner;
        owner.getClass();
        String message = "setTransportMethod(advertisingMethod=" + advertisingTransportMethod + ", communicationMethod=" + communicationTransportMethod;
        owner.logger.log(message);
        // Posting defers the work, so callers cannot rely on the new transport methods being
        // applied when g returns.
        owner.mainHandler.post(new DispatchRunnable(owner, advertisingTransportMethod, communicationTransportMethod, 10));
        return a0_2.a;
    }
}
