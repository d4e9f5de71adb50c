/*
 * A binder proxy that forwards each broadcast to a listener in another process as a one-way call.
 * The broadcast carries the endpoint, the channel and the payload bytes.
 */
package ble.peripheral.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ble2.BleEndpoint;
import app.ble2.SettingsSource;

/**
 * Proxy for a ClientBroadcastListener in another process: a one-way transaction per broadcast,
 * written as the other proxies write theirs (a presence flag before each parcelable).
 */
public final class ClientBroadcastListenerProxy implements ClientBroadcastListener {
    /**
     * This is written as the interface token, and the receiving stub checks it before it reads the
     * rest of the parcel.
     */
    public static final String DESCRIPTOR = "com.garnelix.service.bleperipheralmanager.client.IBleClientBroadcastListener";

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onBroadcastReceived(BleEndpoint endpoint, SettingsSource channel, byte[] payload) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A 1 or 0 flag goes before each parcelable, so the receiver knows whether to read the
            // object or to take null.
            if (endpoint != null) {
                data.writeInt(1);
                endpoint.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (channel != null) {
                data.writeInt(1);
                channel.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeByteArray(payload);
            // With FLAG_ONEWAY and no reply parcel, the call returns without waiting for the
            // listener to run.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A binder failure, such as a dead remote, reaches the caller as an unchecked
            // exception.
            throw new RuntimeException(e);
        } finally {
            // The parcel goes back to the pool on every path, including a failed transact.
            data.recycle();
        }
    }
}
