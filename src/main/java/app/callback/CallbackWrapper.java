package app.callback;

import app.ble2.BleEndpoint;
import app.connection3.SessionListener;
import java.util.ArrayList;
import java.util.Iterator;
import peripheral.ServerCommunicator;
import peripheral.ServerEventHandler;

/**
 * R8-merged session listener; kind picks the owner. Only the kinds callers build are here.
 * Kind 2: the transport a device-side ServerCommunicator serves on (Bluetooth adapter or network)
 * came up or went away. Up: the server is started (ServerEventHandler kind 1 logs the result).
 * Down: the server is stopped and every endpoint connected over it is dropped as a disconnect
 * not made by the user (guess: the source only has the start side).
 */
public final class CallbackWrapper implements SessionListener {
    public final int kind;
    public final Object owner;

    public CallbackWrapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReady() {
        // Only kind 2 has a body and any other kind throws, so a new kind needs a case in both
        // callbacks.
        switch (kind) {
            case 2: {
                ServerCommunicator communicator = (ServerCommunicator) owner;
                communicator.log.info("onAdapterOn()");
                // ServerEventHandler kind 1 receives the start result.
                communicator.peripheralManager.startServer(new ServerEventHandler(communicator, 1));
                return;
            }
            default:
                throw new IllegalStateException("CallbackWrapper kind " + kind + " is not known");
        }
    }

    @Override
    public void onClosed() {
        switch (kind) {
            case 2: {
                ServerCommunicator communicator = (ServerCommunicator) owner;
                communicator.log.info("onAdapterOff()");
                // The server is stopped first, then every endpoint connected over it is dropped.
                communicator.peripheralManager.stopServer();
                // The list is copied first, since disconnectEndpoint may change the connected list
                // while it is walked.
                Iterator it = new ArrayList(communicator.getConnectedEndpoints()).iterator();
                while (it.hasNext()) {
                    // false marks the disconnect as not one the user asked for.
                    communicator.disconnectEndpoint((BleEndpoint) it.next(), false);
                }
                return;
            }
            default:
                throw new IllegalStateException("CallbackWrapper kind " + kind + " is not known");
        }
    }
}
