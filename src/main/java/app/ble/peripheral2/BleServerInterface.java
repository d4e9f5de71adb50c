package app.ble.peripheral2;

import android.os.IInterface;

/**
 * The server (peripheral) manager's binder interface as the service's provider sees it
 * (app.ble2.BleServiceProvider casts the server manager to it); the counterpart of
 * ble.peripheral.client.BleClientInterface. Declares no methods.
 */
public interface BleServerInterface extends IInterface {
}
