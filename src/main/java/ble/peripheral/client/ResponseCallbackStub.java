/*
 * Receiving half of the response callback channel. For codes 1 and 2, onTransact checks the
 * interface token and rebuilds endpoint, channel and the remaining fields in the order the proxy
 * wrote them. It then calls the matching method on this object. The constructor attaches this
 * Binder as the local implementation for its descriptor.
 */
package ble.peripheral.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.SettingsSource;

public abstract class ResponseCallbackStub extends Binder implements ResponseCallback {
    public static final int noFlags = 0;

    public ResponseCallbackStub() {
        // attachInterface lets queryLocalInterface on this Binder return the object itself to
        // callers in the same process.
        attachInterface(this, "com.garnelix.service.bleperipheralmanager.client.IBleClientResponseCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is onPayloadReceived and code 2 is onStatusChanged. 1598968902 is
        // IBinder.INTERFACE_TRANSACTION, and anything else goes to Binder's default handler.
        if (code != 1) {
            if (code == 2) {
                data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientResponseCallback");
                BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
                // Java evaluates arguments left to right, so the channel and status reads happen
                // in the order the proxy wrote them.
                onStatusChanged(endpoint, data.readInt() != 0 ? SettingsSource.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? BleResultCode.CREATOR.createFromParcel(data) : null);
                return true;
            }
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.garnelix.service.bleperipheralmanager.client.IBleClientResponseCallback");
            return true;
        }
        data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientResponseCallback");
        BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
        // readByte then createByteArray mirror writeByte then writeByteArray in the proxy; a
        // length of -1 yields a null payload.
        onPayloadReceived(endpoint, data.readInt() != 0 ? SettingsSource.CREATOR.createFromParcel(data) : null, data.readByte(), data.createByteArray());
        return true;
    }
}
