/*
 * Receiving half of the discovery callback channel. onTransact checks the interface token and
 * reads a presence flag plus an optional Parcelable. Code 1 is forwarded to onEndpointFound and
 * code 2 to onEndpointInfo.
 */
package ble.peripheral.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

import listeners.DiscoveryListenerImpl;

public abstract class DiscoveryCallbackStub extends Binder implements DiscoveryCallback {
    public static final int noFlags = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code == 2) {
                data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleDiscoveryCallback");
                // Dispatch casts this to DiscoveryListenerImpl, so only an instance of that class
                // can receive these calls; any other subclass gets a ClassCastException.
                BleResultCode info = data.readInt() != 0 ? BleResultCode.CREATOR.createFromParcel(data) : null;
                ((DiscoveryListenerImpl) this).onEndpointInfo(info);
                return true;
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION and is answered with the descriptor;
            // other unknown codes fall back to Binder's handling.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.garnelix.service.bleperipheralmanager.client.IBleDiscoveryCallback");
            return true;
        }
        data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleDiscoveryCallback");
        BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
        ((DiscoveryListenerImpl) this).onEndpointFound(endpoint);
        return true;
    }
}
