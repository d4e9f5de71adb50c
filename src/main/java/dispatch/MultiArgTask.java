package dispatch;

import android.os.IInterface;

import java.util.Set;

import app.ble2.SettingsSource;
import app.ipc.connection.IpcCallbackRegistration;
import ble.peripheral.client.BlePeripheralClientManagerStub;

/**
 * A client manager call posted to the main thread (BlePeripheralClientManagerStub); kind picks it:
 * 5 requestConnection(endpointId, lifecycle callback): (stub, callback, endpointId);
 * 4 registerForBroadcasts(channel, listener): (listener, stub, channel).
 * Each IPC callback is wrapped in an IpcCallbackRegistration, as the other calls wrap theirs.
 */
public final class MultiArgTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiArgTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                BlePeripheralClientManagerStub stub = (BlePeripheralClientManagerStub) first;
                IInterface callback = (IInterface) second;
                String endpointId = (String) third;
                IpcCallbackRegistration registration = new IpcCallbackRegistration(callback, stub.analyticsManager);
                stub.communicationWrapper.requestConnection3(endpointId, registration, false);
                return;
            }
            case 4: {
                IInterface listener = (IInterface) first;
                BlePeripheralClientManagerStub stub = (BlePeripheralClientManagerStub) second;
                SettingsSource channel = (SettingsSource) third;
                Set listeners = (Set) stub.listenersByChannel.get(channel);
                listeners.add(new IpcCallbackRegistration(listener, stub.analyticsManager));
                return;
            }
            default:
                throw new IllegalStateException("unknown task kind " + kind);
        }
    }
}
