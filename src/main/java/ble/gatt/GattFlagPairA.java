/*
 * Immutable holder pairing a BluetoothGatt connection with one boolean flag.
 */
package ble.gatt;

import android.bluetooth.BluetoothGatt;

public final class GattFlagPairA {

  public final BluetoothGatt gatt;
  public final boolean flag;

  public GattFlagPairA(BluetoothGatt gatt, boolean flag) {
    this.gatt = gatt;
    this.flag = flag;
  }
}
