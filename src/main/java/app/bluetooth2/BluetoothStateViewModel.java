/*
 * Holds a Bluetooth source and an event channel. On construction it reads the adapter's current
 * enabled flag, logs it and queues a BluetoothStateUpdated, so collectors start with the current
 * state.
 */
package app.bluetooth2;

import androidx.lifecycle.ViewModel;

import app.base.CoroutineUtils;
import app.device.BluetoothAdapterHolder;
import app.device.BluetoothSource;

import channel.EventChannel;

import util.DeviceUtils;

public final class BluetoothStateViewModel extends ViewModel {
   public final BluetoothSource adapter;
   public final EventChannel stateChannel;

   public BluetoothStateViewModel(BluetoothSource source) {
      this.adapter = source;
      EventChannel channel = CoroutineUtils.createChannel(-2, null, 6);
      this.stateChannel = channel;
      // The source must be a BluetoothAdapterHolder; any other type fails here with
      // ClassCastException.
      BluetoothAdapterHolder holder = (BluetoothAdapterHolder)source;
      boolean enabled = holder.adapter.isEnabled();
      DeviceUtils.log(holder, "Is bluetooth enabled: " + enabled);
      channel.trySend(new BluetoothStateUpdated(enabled));
   }
}
