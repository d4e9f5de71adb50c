/*
 * Sending half of the response callback Binder channel. onPayloadReceived (code 1) and
 * onStatusChanged (code 2) each flatten their arguments into a Parcel and send it one-way to the
 * held IBinder. ResponseCallbackStub.onTransact reads the Parcel back in the same order.
 * Exceptions from packing or transacting are rethrown unchecked.
 */
package ble.peripheral.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.SettingsSource;

public final class ResponseCallbackProxy implements ResponseCallback {
    /**
     * Must be set before any call; asBinder returns it as is.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onPayloadReceived(BleEndpoint endpoint, SettingsSource channel, byte type, byte[] payload) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleClientResponseCallback");
                // Endpoint and channel each get a 1/0 presence flag before their data, so a null
                // value survives the trip.
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                if (channel != null) {
                    _data.writeInt(1);
                    channel.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // The type byte and payload follow without flags. writeByteArray records a null
                // payload with length -1, which the stub's createByteArray turns back into null.
                _data.writeByte(type);
                _data.writeByteArray(payload);
                // Flag 1 is IBinder.FLAG_ONEWAY and no reply Parcel is used, so the method returns
                // once the data is handed to the binder.
                if (!this.binder.transact(1, _data, null, 1)) {
                    int i = ResponseCallbackStub.noFlags;
                }
            } finally {
                // The finally block returns the Parcel to the pool even when a write or the
                // transact throws.
                _data.recycle();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onStatusChanged(BleEndpoint endpoint, SettingsSource channel, BleResultCode status) {
        try {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.client.IBleClientResponseCallback");
                if (endpoint != null) {
                    _data.writeInt(1);
                    endpoint.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                if (channel != null) {
                    _data.writeInt(1);
                    channel.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // The three flag-plus-value groups go in the order endpoint, channel, status. The
                // stub reads them in exactly this order, so reordering them here breaks decoding.
                if (status != null) {
                    _data.writeInt(1);
                    status.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                if (!this.binder.transact(2, _data, null, 1)) {
                    int i = ResponseCallbackStub.noFlags;
                }
            } finally {
                _data.recycle();
            }
        } catch (Throwable undeclared) {
            // Any Throwable, including a RemoteException, is rethrown without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
