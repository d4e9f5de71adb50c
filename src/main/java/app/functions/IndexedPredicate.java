package app.functions;

import app.ble.server.GattMessage;
import app.ble2.BleUuids;

import io.reactivex.functions.Predicate;

/**
 * An Rx predicate R8 merged with others; kind is the index it gave this body (25), the only one
 * the code uses: true for what a central wrote to the payload characteristic.
 */
public final class IndexedPredicate implements Predicate {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // kind is not read. The cast throws ClassCastException for anything but a GattMessage.
        return BleUuids.PAYLOAD_CHARACTERISTIC_UUID.equals(((GattMessage) value).uuid);
    }
}
