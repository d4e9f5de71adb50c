/*
 * Sending half of the connection listener Binder channel. Each method packs its arguments into a
 * Parcel and sends it one-way through the held IBinder. ConnectionListenerStub.onTransact reads
 * the Parcel back in the same order. Transaction code 1 carries onConnected and code 2 carries
 * onConnectionResult, and binder must be set before any call.
 */
package ble.peripheral.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;

public final class ConnectionListenerProxy implements ConnectionListener {
    /**
     * Every call goes through this binder, and asBinder returns it. While it is null each method
     * fails with a NullPointerException, which is rethrown unchanged.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onConnectionResult(BleEndpoint endpoint, BleDisconnectReason reason) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleClientConnectionListener");
                // Each nullable Parcelable is preceded by a 1/0 presence flag so the stub can tell
                // null from a value; a null endpoint is written as a single 0.
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                if (reason != null) {
                    _data.writeInt(1);
                    // The reason group follows the endpoint group, which is the order the stub
                    // reads them for code 2.
                    reason.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // Flag 1 is IBinder.FLAG_ONEWAY and no reply Parcel is used, so the call returns
                // without waiting for the listener to run.
                if (!this.binder.transact(2, _data, null, 1)) {
                    int i = ConnectionListenerStub.noFlags;
                }
            } finally {
                // Recycling in finally returns the Parcel to the pool even when writing or
                // transacting throws.
                _data.recycle();
            }
        } catch (Throwable undeclared) {
            // Any Throwable, including a RemoteException from transact, is rethrown without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onConnected(BleEndpoint endpoint) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleClientConnectionListener");
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                if (!this.binder.transact(1, _data, null, 1)) {
                    int i = ConnectionListenerStub.noFlags;
                }
            } finally {
                _data.recycle();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
