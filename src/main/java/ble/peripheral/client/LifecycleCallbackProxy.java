/*
 * Sending half of the lifecycle callback Binder channel. Each method writes the interface token,
 * then a 1/0 presence flag and the value for every nullable argument, and sends the Parcel one-way
 * through the held IBinder. LifecycleCallbackStub.onTransact reads the same sequence back, so the
 * write order and transaction codes here must stay in step with it. Checked exceptions such as
 * RemoteException are rethrown unchecked.
 */
package ble.peripheral.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

public final class LifecycleCallbackProxy implements LifecycleCallback {
    /**
     * Every call goes through this binder, and asBinder returns it; it must be set before any
     * callback is sent.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onDisconnected(BleEndpoint endpoint) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
                // A null endpoint is sent as a lone 0 flag and arrives at the receiver as null.
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // Code 3 selects onDisconnected. Flag 1 is IBinder.FLAG_ONEWAY with a null reply,
                // so the caller does not wait for the receiver.
                if (!this.binder.transact(3, _data, null, 1)) {
                    int i = LifecycleCallbackStub.noFlags;
                }
            } finally {
                // The finally block returns the Parcel to the pool whether or not the write or
                // transact throws.
                _data.recycle();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onConnectionSucceed(BleEndpoint endpoint) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
                // Same presence-flag encoding as onDisconnected, so a null endpoint reaches
                // onConnectionSucceed as null.
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // Code 1 selects onConnectionSucceed.
                if (!this.binder.transact(1, _data, null, 1)) {
                    int i = LifecycleCallbackStub.noFlags;
                }
            } finally {
                _data.recycle();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onConnectionFailure(BleEndpoint endpoint, BleResultCode result) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // The result flag and data follow the endpoint group, matching the order in which
                // the stub reads them for code 2.
                if (result != null) {
                    _data.writeInt(1);
                    result.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // Code 2 selects onConnectionFailure.
                if (!this.binder.transact(2, _data, null, 1)) {
                    int i = LifecycleCallbackStub.noFlags;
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
