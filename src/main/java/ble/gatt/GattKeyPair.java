/*
 * Immutable holder pairing a BluetoothGatt connection with a PublicKey, both stored as given
 * without checks.
 */
package ble.gatt;

import android.bluetooth.BluetoothGatt;

import java.security.PublicKey;

public final class GattKeyPair {

  public final BluetoothGatt gatt;
  public final PublicKey publicKey;

  public GattKeyPair(BluetoothGatt gatt, PublicKey publicKey) {
    this.gatt = gatt;
    this.publicKey = publicKey;
  }
}
