package app.ble.peripheral;

import app.ble2.BleResultCode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The device-side (server) transport one ServerCommunicator drives: a GATT server or a TLS
 * socket server that phones connect to. Listeners get raw addresses and payloads; framing is done
 * above it (peripheral.BroadcastHandler).
 */
public interface PeripheralManager {
    /** Told (address, device data payload) when a client has connected and authenticated. */
    void setConnectionListener(Function2 onConnected);

    /** Told (address) when a client is gone. */
    void setDisconnectListener(Function1 onDisconnected);

    /** Told (address, payload) for every whole payload a client sends. */
    void setPayloadListener(Function2 onPayload);

    /** Starts serving; onStarted gets the BleResultCode of the start. */
    void startServer(Function1 onStarted);

    void stopServer();

    void disconnectAll();

    /** Sends one whole payload to a connected client; OK or the failure. */
    BleResultCode sendPayload(String address, byte[] payload);
}
