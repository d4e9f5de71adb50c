package ble.peripheral.client;

/** android.os.IInterface under the name BinderHolder implements. */
public interface RemoteInterface extends android.os.IInterface {
}
