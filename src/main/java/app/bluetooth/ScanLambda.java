/*
 * A one-argument function that hands its stored endpoint to the listener it is invoked with.
 * Variant 0 treats the argument as a DiscoveryCallback and calls onEndpointFound. Any other
 * variant treats it as an EndpointListener and calls onDeviceFound. Both paths return the same
 * result object.
 */
package app.bluetooth;

import gb.k_2;
import gb.l_2;

import kotlin.jvm.functions.Function1;

import ble.peripheral.client.DiscoveryCallback;

import listeners.EndpointListener;

import ta.a0_2;

import app.ble2.BleEndpoint;

public final class ScanLambda extends l_2 implements Function1 {
    public final int variant;
    public final BleEndpoint device;

    public ScanLambda(BleEndpoint endpoint, int variant) {
        super(1);
        this.variant = variant;
        this.device = endpoint;
    }

    @Override
    public final Object invoke(Object item) {
        Object unit = a0_2.a;
        BleEndpoint bleEndpoint = this.device;
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if the item does not match the listener type
                // expected by this variant.
                DiscoveryCallback callback = (DiscoveryCallback) item;
                k_2.j(callback, "$this$invoke");
                callback.onEndpointFound(bleEndpoint);
                return unit;
            }
            default: {
                EndpointListener listener = (EndpointListener) item;
                listener.onDeviceFound(bleEndpoint);
                return unit;
            }
        }
    }
}
