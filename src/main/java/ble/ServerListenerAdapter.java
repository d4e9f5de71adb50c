package ble;

import android.os.IBinder;
import android.os.IInterface;

import app.ble.peripheral2.ServerListener;

/**
 * Lets a plain server listener (IBleServerListener, transactions 3 and 4 of the server manager)
 * sit in the same listener set as the listeners with reason: an IInterface over the listener's
 * binder. IpcCallbackRegistration compares by binder, so the adapter made for unregistering
 * matches the one made for registering.
 */
public final class ServerListenerAdapter implements IInterface {
    public final ServerListener listener;

    public ServerListenerAdapter(ServerListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        // Returns the wrapped listener's binder, so two adapters over one listener match in
        // IpcCallbackRegistration's binder comparison.
        return listener.asBinder();
    }
}
