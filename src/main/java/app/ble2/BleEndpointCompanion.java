/*
 * Gives callers the shared BleEndpointSerializer instance for BleEndpoint.
 */
package app.ble2;

public final class BleEndpointCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BleEndpointSerializer.INSTANCE;
    }
}
