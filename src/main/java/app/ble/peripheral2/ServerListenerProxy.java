/*
 * Client-side ServerListener whose asBinder returns the remote IBinder field.
 */
package app.ble.peripheral2;

import android.os.IBinder;

public final class ServerListenerProxy implements ServerListener {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
