package events;

import app.ble2.BleEndpoint;
import app.ble2.SettingsSource;

import ble.peripheral.client.ClientBroadcastListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on a broadcast listener's IPC callback (an R8-merged lambda; kind 22 is the only one used):
 * hands it the broadcast the connected endpoint sent on the channel.
 */
public final class PayloadEventLambda extends Lambda implements Function1 {
    public final BleEndpoint endpoint;
    public final SettingsSource channel;
    public final byte[] payload;
    public final int kind;

    public PayloadEventLambda(BleEndpoint endpoint, SettingsSource channel, byte[] payload, int kind) {
        super(1);
        this.endpoint = endpoint;
        this.channel = channel;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listener) {
        ((ClientBroadcastListener) listener).onBroadcastReceived(this.endpoint, this.channel, this.payload);
        return Unit.INSTANCE;
    }
}
