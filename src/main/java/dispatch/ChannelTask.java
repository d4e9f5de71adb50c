package dispatch;

import app.ble.peripheral2.BaseInterface;
import app.ble.peripheral2.BlePeripheralServerStub;
import app.ble2.SettingsSource;
import app.ipc.connection.IpcCallbackRegistration;

/**
 * A server manager call on one channel, posted to the main thread by BlePeripheralServerStub;
 * kind picks it:
 * 9 setRequestListener(channel, listener): (listener, stub, channel) - the channel's request
 *   listener, replacing an earlier one;
 * 8 sendBroadcast(channel, payload): (stub, channel, payload).
 */
public final class ChannelTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ChannelTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            BaseInterface listener = (BaseInterface) first;
            BlePeripheralServerStub stub = (BlePeripheralServerStub) second;
            SettingsSource channel = (SettingsSource) third;
            stub.requestListenerMap.put(channel, new IpcCallbackRegistration(listener, stub.serviceContext));
        } else {
            BlePeripheralServerStub stub = (BlePeripheralServerStub) first;
            stub.advertiser.sendBroadcast((SettingsSource) second, (byte[]) third);
        }
    }
}
