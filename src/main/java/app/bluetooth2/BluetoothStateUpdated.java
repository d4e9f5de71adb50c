/*
 * Immutable Bluetooth-state event that carries whether the adapter is enabled and compares by that
 * flag; BluetoothStateViewModel sends one when it is created.
 */
package app.bluetooth2;

public final class BluetoothStateUpdated extends BluetoothState {
   public final boolean enabled;

   public BluetoothStateUpdated(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BluetoothStateUpdated)) {
         return false;
      } else {
         return this.enabled == ((BluetoothStateUpdated)other).enabled;
      }
   }

   @Override
   public final int hashCode() {
      // Maps true to 1 and false to 0; both branches of the conditional return that same value.
      int value = this.enabled ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BluetoothStateUpdated(enabled=");
      builder.append(this.enabled);
      builder.append(')');
      return builder.toString();
   }
}
