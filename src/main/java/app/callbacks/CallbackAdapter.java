package app.callbacks;

import app.ble.BleManager;
import app.ble.server.GattMessage;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;

/**
 * An Rx consumer R8 merged with others; kind is the index it gave this body (2), the only one
 * the code uses: a whole payload a central wrote to the device's GATT server (a GattMessage) is
 * handed to handler as (address, payload).
 */
public final class CallbackAdapter implements Consumer {
    public final BleManager manager;
    public final int kind;
    public final Function2 handler;

    public CallbackAdapter(BleManager manager, int kind, Function2 handler) {
        this.manager = manager;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void accept(Object value) {
        // The stream must carry only GattMessage values; anything else fails this cast.
        GattMessage message = (GattMessage) value;
        // Logs only the size, never the payload bytes.
        manager.log.debug("onPayload() address = " + message.address + ", " + message.value.length + " bytes");
        handler.invoke(message.address, message.value);
    }
}
