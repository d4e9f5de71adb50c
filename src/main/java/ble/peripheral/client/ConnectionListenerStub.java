/*
 * Receiving half of the connection listener channel. onTransact checks the interface token, then
 * rebuilds the arguments in the order the proxy wrote them and calls the listener method.
 */
package ble.peripheral.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;

import ble.peripheral.client.ConnectionListenerImpl;

public abstract class ConnectionListenerStub extends Binder implements ConnectionListener {
    public static final int noFlags = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 maps to onConnected and code 2 to onConnectionResult. 1598968902 is
        // IBinder.INTERFACE_TRANSACTION, and any other code goes to Binder's default handling.
        if (code != 1) {
            if (code == 2) {
                data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientConnectionListener");
                // Dispatch casts this to ConnectionListenerImpl, so only an instance of that class
                // can receive these calls; any other subclass gets a ClassCastException.
                BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
                BleDisconnectReason reason = data.readInt() != 0 ? BleDisconnectReason.CREATOR.createFromParcel(data) : null;
                ((ConnectionListenerImpl) this).onConnectionResult(endpoint, reason);
                return true;
            }
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            // Answers the descriptor query with the same token the proxy writes.
            reply.writeString("com.garnelix.service.bleperipheralmanager.client.IBleClientConnectionListener");
            return true;
        }
        data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientConnectionListener");
        BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
        ((ConnectionListenerImpl) this).onConnected(endpoint);
        return true;
    }
}
