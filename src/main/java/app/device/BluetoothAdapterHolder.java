/*
 * Exposes a Bluetooth adapter as a BluetoothSource by holding the instance it is given in a public
 * field.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterHolder implements BluetoothSource {
  public final BluetoothAdapter adapter;

  public BluetoothAdapterHolder(BluetoothAdapter adapter) {
    this.adapter = adapter;
  }
}
