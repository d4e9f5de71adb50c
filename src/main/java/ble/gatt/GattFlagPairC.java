/*
 * Immutable holder pairing a BluetoothGatt connection with one boolean flag.
 */
package ble.gatt;

import android.bluetooth.BluetoothGatt;

public final class GattFlagPairC {

  public final BluetoothGatt gatt;
  public final boolean flag;

  public GattFlagPairC(BluetoothGatt gatt, boolean flag) {
    this.gatt = gatt;
    this.flag = flag;
  }
}
