package app.device.pairing;

/**
 * The pairing screen's connection side effects (DeviceConnectedState and its siblings); a
 * listener tells them apart by type.
 */
public abstract class ConnectionState {
}
