package app.server;

import app.ble2.BleResultCode;
import app.connection.LambdaDispatcher;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableSharedFlow;
import peripheral.ServerEventHandler;

/**
 * The device-side (server) BLE transport as app.ble.peripheral.BleServer serves it: a GATT server
 * that centrals connect to. The whole payloads they send come out of the event flow as
 * message.PayloadMessage; the connected centrals' device data goes to the request handler and
 * their disconnects to the event handler. Same role as app.ble.peripheral.PeripheralManager, with a
 * flow in place of the payload listener.
 */
public interface PeripheralServer {
    /** The payloads received from centrals, one message.PayloadMessage each. */
    MutableSharedFlow getEvents();

    /** Told (address) when a central is gone. */
    void setEventHandler(ServerEventHandler handler);

    /** Starts serving; onStarted gets the BleResultCode of the start. */
    void start(Function1 onStarted);

    /**
     * Ends the serving that start began.
     */
    void stop();

    /** Sends one whole payload to a connected central; OK or the failure. */
    BleResultCode sendPayload2(String address, byte[] payload);

    /** Told (address, device data) when a central has connected and sent its device data. */
    void setRequestHandler(LambdaDispatcher handler);

    /**
     * Acts on all connected centrals at once, where sendPayload2 targets one address.
     */
    void disconnectAll();
}
