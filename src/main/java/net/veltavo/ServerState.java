/*
 * Server lifecycle; accept-loop restarts after SocketException only from STARTED or STARTING.
 */
package net.veltavo;

public enum ServerState {
    STARTING,
    STARTED,
    STOPPING,
    STOPPED
}
