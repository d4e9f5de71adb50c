/*
 * Reacts to PayloadResult events for BleConnectionManager, with the branch chosen by type. Type 0
 * reports a payload send outcome, and type 1 starts reading characteristics from the result's GATT
 * connection. Any other type handles a sent response confirmation by releasing payloadMutex, the
 * same lock that ForwardingConnectionListener releases on disconnect.
 */
package app.ble.connection;

import android.bluetooth.BluetoothGatt;

import kotlinx.coroutines.sync.Mutex;
import io.reactivex.functions.Consumer;
import app.base.AnimationComposables;
import app.base.CoroutineUtils;
import nearby.bluetooth.BluetoothError;
import ble.payload.PayloadResult;

public final class GattEventHandler2 implements Consumer {
    public final int type;
    public final BleConnectionManager owner;

    public GattEventHandler2(BleConnectionManager owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        BleConnectionManager owner = this.owner;
        switch (type) {
            case 0: {
                PayloadResult result = (PayloadResult) value;
                gb.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only status 6 counts as success; any other status is reported as
                // ERR_SEND_PAYLOAD_FAILURE.
                owner.onPayloadSendResult(result.status == 6 ? BluetoothError.OK : BluetoothError.ERR_SEND_PAYLOAD_FAILURE);
                return;
            }
            case 1: {
                PayloadResult result = (PayloadResult) value;
                gb.Intrinsics.checkNotNullParameter(owner, "this$0");
                BluetoothGatt gatt = result.gatt;
                gb.Intrinsics.checkNotNullExpressionValue(gatt, "it.gatt");
                CharacteristicReader reader = new CharacteristicReader(owner, gatt, null);
                // CharacteristicReader runs as a coroutine in the manager's scope, so this
                // callback returns without waiting for the read.
                AnimationComposables.launch(owner.scope, null, 0, reader, 3);
                return;
            }
            default: {
                PayloadResult result = (PayloadResult) value;
                gb.Intrinsics.checkNotNullParameter(owner, "this$0");
                Mutex mutex = owner.payloadMutex;
                String message = gb.Intrinsics.stringPlus(mutex.isLocked(), "onResponseConfirmationSent() sendPayloadMutex.isLocked = ");
                owner.log.info(message);
                // Unlocks only when the mutex is held, because the disconnect path in
                // ForwardingConnectionListener may already have released it.
                if (mutex.isLocked()) {
                    CoroutineUtils.unlock(mutex);
                }
            }
        }
    }
}
