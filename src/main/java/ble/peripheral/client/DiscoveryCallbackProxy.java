/*
 * Sending half of the discovery callback Binder channel. onEndpointFound (code 1) and
 * onEndpointInfo (code 2) each write the interface token, a 1/0 presence flag and the Parcelable.
 * The Parcel then goes one-way through the held IBinder, and DiscoveryCallbackStub reads it back.
 */
package ble.peripheral.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

public final class DiscoveryCallbackProxy implements DiscoveryCallback {
    /**
     * Must be set before either callback is sent; asBinder returns it as is.
     */
    public IBinder binder;

    @Override
    public final void onEndpointInfo(BleResultCode info) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleDiscoveryCallback");
                // The flag lets a null result code travel as a single 0 and arrive as null.
                if (info != null) {
                    _data.writeInt(1);
                    info.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // Flag 1 is IBinder.FLAG_ONEWAY and no reply is requested, so the call does not
                // wait for the receiver.
                if (!this.binder.transact(2, _data, null, 1)) {
                    int i = DiscoveryCallbackStub.noFlags;
                }
            } finally {
                // The finally block returns the Parcel to the pool whether or not writing or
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
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onEndpointFound(BleEndpoint endpoint) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleDiscoveryCallback");
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                if (!this.binder.transact(1, _data, null, 1)) {
                    int i = DiscoveryCallbackStub.noFlags;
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
