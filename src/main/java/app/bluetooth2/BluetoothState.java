package app.bluetooth2;

/**
 * A state of the phone's Bluetooth adapter that BluetoothStateViewModel passes to the screens.
 */
public abstract class BluetoothState {
}
