/*
 * Receiving half of the lifecycle callback channel. The constructor registers this Binder under
 * the lifecycle descriptor. onTransact checks the interface token, then maps codes 1, 2 and 3 to
 * onConnectionSucceed, onConnectionFailure and onDisconnected. Concrete subclasses supply the
 * three methods.
 */
package ble.peripheral.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

public abstract class LifecycleCallbackStub extends Binder implements LifecycleCallback {
    public static final int noFlags = 0;

    public LifecycleCallbackStub() {
        // Lets queryLocalInterface return this object directly to callers in the same process.
        attachInterface(this, "com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 1598968902 is IBinder.INTERFACE_TRANSACTION and is answered with the descriptor; every
        // other unknown code goes to Binder's default handling.
        if (code != 1) {
            if (code == 2) {
                data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
                BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
                // The endpoint is read before the result flag, which matches the proxy's write
                // order. Swapping the two reads would misread the Parcel.
                onConnectionFailure(endpoint, data.readInt() != 0 ? BleResultCode.CREATOR.createFromParcel(data) : null);
                return true;
            }
            if (code == 3) {
                data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
                BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
                onDisconnected(endpoint);
                return true;
            }
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
            return true;
        }
        // Code 1 reaches this point after codes 2, 3 and the descriptor query have been ruled out.
        data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
        BleEndpoint endpoint = data.readInt() != 0 ? BleEndpoint.CREATOR.createFromParcel(data) : null;
        onConnectionSucceed(endpoint);
        return true;
    }
}
