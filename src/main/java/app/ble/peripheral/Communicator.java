package app.ble.peripheral;

import app.ble2.DiscoveryConfig;
import app.ble2.SettingsSource;
import app.ipc.connection.IpcCallbackRegistration;
import java.util.List;

/**
 * The device-side (server) communicator over one transport (peripheral.ServerCommunicator) or
 * both (peripheral.CompositeCommunicator): answers requests, broadcasts to connected endpoints,
 * lists them, and stops.
 */
public interface Communicator {
    /**
     * This ends serving over the transport. Over both transports, it ends serving on both.
     */
    void stop();

    void disconnectAll();

    /** Answers request requestId with a status byte and body; the outcome goes to callback. */
    void sendMessage(int requestId, byte status, byte[] data, IpcCallbackRegistration callback);

    /** The PIN derived from this device's serial number. */
    String getSerialNumber();

    DiscoveryConfig getTransport();

    /**
     * This goes to every endpoint connected over this transport, unlike sendMessage, which answers
     * one request.
     */
    void sendBroadcast(SettingsSource channel, byte[] data);

    /** The endpoints (app.ble2.BleEndpoint) connected over this communicator's transport. */
    List getConnectedEndpoints();
}
