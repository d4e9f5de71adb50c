/*
 * Contract for building a transport channel under a ReconnectMode and reporting whether it is
 * ready.
 */
package app.connection3;

import app.ble2.BleResultCode;
import app.endpoint2.TransportType;
import peripheral.ReconnectMode;

public interface ChannelFactory {
    BleResultCode createChannel(ReconnectMode mode);

    boolean isReady();

    void reset();

    TransportType getCipher();
}
