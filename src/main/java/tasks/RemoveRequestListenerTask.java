package tasks;

import app.ble.peripheral2.BaseInterface;
import app.ble.peripheral2.BlePeripheralServerStub;
import app.ble2.SettingsSource;
import app.ipc.connection.IpcCallbackRegistration;

import kotlin.jvm.functions.Function0;

/**
 * removeRequestListener(channel, listener) of BlePeripheralServerStub (kind 16), run on the main
 * thread: removes the channel's request listener when it is this listener (registrations compare
 * by binder); true when one was removed.
 */
public final class RemoveRequestListenerTask implements Function0 {
    public final BaseInterface listener;
    public final BlePeripheralServerStub owner;
    public final SettingsSource channel;
    public final int kind;

    public RemoveRequestListenerTask(BaseInterface listener, BlePeripheralServerStub owner, SettingsSource channel, int kind) {
        this.listener = listener;
        this.owner = owner;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The two-argument remove takes the entry out only while the channel still maps to an
        // equal registration, so a newer listener under that channel stays; the boolean comes back
        // boxed.
        return owner.requestListenerMap.remove(channel, new IpcCallbackRegistration(listener, owner.serviceContext));
    }
}
