/*
 * Marker interface for Binder-backed client objects; it declares no methods.
 */
package ble.peripheral.client;

import android.os.IInterface;

public interface BleClientInterface extends IInterface {
}
