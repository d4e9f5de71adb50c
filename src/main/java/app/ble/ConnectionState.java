/*
 * Lifecycle states for the endpoint service, which starts in STOPPED.
 */
package app.ble;

public enum ConnectionState {
    STOPPED,
    STARTED,
    STARTING;
}
