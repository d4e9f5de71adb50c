/*
 * Client-side BaseInterface whose asBinder returns the remote field, which is null until assigned.
 */
package app.ble.peripheral2;

import android.os.IBinder;

public final class BaseProxy implements BaseInterface {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
