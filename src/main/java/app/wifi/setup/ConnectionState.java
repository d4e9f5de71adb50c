package app.wifi.setup;

/**
 * The state of transferring a Wi-Fi network to the device: InProgressState, Connected or Failed.
 */
public abstract class ConnectionState {
}
