package bleclient;

/** Options of the phone's GATT client. */
public final class BluetoothClientConfig {
    /**
     * connectGatt's autoConnect: when true the platform connects whenever the device comes in
     * range, when false (the manager's choice) it tries once, directly.
     */
    public boolean enabled = true;
}
