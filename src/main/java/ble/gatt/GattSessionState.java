/*
 * Mutable holder for two raw maps, a BluetoothGatt and a busy flag, all unset until assigned.
 */
package ble.gatt;

import android.bluetooth.BluetoothGatt;

import java.util.HashMap;

public final class GattSessionState {

  public HashMap pendingRequests;
  public HashMap pendingWrites;
  public BluetoothGatt gatt;
  public boolean busy;

  public GattSessionState() {
    super();
  }
}
