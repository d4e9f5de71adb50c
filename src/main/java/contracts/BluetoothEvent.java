package contracts;

/**
 * A Bluetooth adapter event handed to the listeners of the adapter's state (ActionLambda case 22,
 * BluetoothStateViewModel's listener, which reads the adapter again and ignores the contents).
 */
public interface BluetoothEvent {
}
