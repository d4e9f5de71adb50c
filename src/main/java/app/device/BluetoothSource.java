package app.device;

/**
 * A source of the phone's Bluetooth adapter, resolved through Koin.
 */
public interface BluetoothSource {
}
