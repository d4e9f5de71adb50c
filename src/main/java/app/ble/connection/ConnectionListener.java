/*
 * Callback contract reporting connection success, disconnection and failure for a device address.
 */
package app.ble.connection;

import nearby.bluetooth.BluetoothError;

public interface ConnectionListener {
   void onConnectionSucceed3(String address);

   void onDisconnected3(String address);

   void onConnectionFailure(String address, BluetoothError status);
}
