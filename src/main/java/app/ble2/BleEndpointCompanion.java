package app.ble2;

/**
 * Exposes the generated serializer for BleEndpoint.
 */
public final class BleEndpointCompanion {
    public final fe.b_2 serializer() {
        return BleEndpointSerializer.INSTANCE;
    }
}
