/*
 * Listens for channel events on behalf of a ConnectionManager. A status change and a received
 * payload are handled the same way: each calls the static ConnectionManager.notifyDisconnected
 * with the owner and the event's endpoint. The channel, status and payload go through not-null
 * checks but are not passed to that call.
 */
package app.connection2;

import jvmsupport.Intrinsics;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.SettingsSource;

import ble.peripheral.client.ResponseCallbackStub;

import v4.Logger2;

public final class ChannelEventCallback extends ResponseCallbackStub {
    public final ConnectionManager owner;

    public ChannelEventCallback(ConnectionManager connectionManager) {
        super();
        this.owner = connectionManager;
    }

    @Override
    public final void onStatusChanged(BleEndpoint endpoint, SettingsSource channel, BleResultCode status) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(status, "status");
        ConnectionManager connectionManager = owner;
        Logger2 logger = connectionManager.log;
        status.toString();
        logger.trace();
        ConnectionManager.notifyDisconnected(connectionManager, endpoint);
    }

    @Override
    public final void onPayloadReceived(BleEndpoint endpoint, SettingsSource channel, byte payloadType, byte[] payload) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // A payload arrival ends in the same notifyDisconnected call as a status change, and the
        // payload type and bytes are not used further.
        ConnectionManager.notifyDisconnected(owner, endpoint);
    }
}
