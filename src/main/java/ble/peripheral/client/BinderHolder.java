/*
 * Holds a settable IBinder and returns it from asBinder, nothing more.
 */
package ble.peripheral.client;

import android.os.IBinder;

public final class BinderHolder implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
