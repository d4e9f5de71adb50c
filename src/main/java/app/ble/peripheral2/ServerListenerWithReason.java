/*
 * Binder callback for endpoint events; the reason variant also carries a BleDisconnectReason.
 */
package app.ble.peripheral2;

import android.os.IInterface;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;

public interface ServerListenerWithReason extends IInterface {
    void notifyEventWithReason(BleEndpoint bleEndpoint, BleDisconnectReason bleDisconnectReason);

    void notifyEvent(BleEndpoint bleEndpoint);
}
