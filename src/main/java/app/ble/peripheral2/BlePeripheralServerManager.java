package app.ble.peripheral2;

/**
 * IBlePeripheralServerManager: the interface BlePeripheralServerStub implements and the service
 * hands out for its transaction 2. Its calls are the stub's transactions; no method is called on
 * it directly.
 */
public interface BlePeripheralServerManager extends BleServerInterface {
}
