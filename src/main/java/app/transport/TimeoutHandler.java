/*
 * One callback class whose behaviour is chosen by kind; ClientRequestManager wires both variants.
 * Kind 0 takes a removed pending-map entry and cancels that request's timeout and queued entries.
 * Any other kind takes a timed-out request id and passes it to onSendResult with a timeout result
 * code.
 */
package app.transport;

import app.base.EnumEntriesKt;

import nearby.bluetooth.BluetoothError;

import java.util.Map;

import jvmsupport.Intrinsics;
import jvmsupport.LambdaBase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import predicates.IdMatcher;

import queue.RequestQueue;

public final class TimeoutHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final ClientRequestManager owner;

    public TimeoutHandler(ClientRequestManager clientRequestManager, int kind) {
        super(1);
        this.kind = kind;
        this.owner = clientRequestManager;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ClientRequestManager clientRequestManager = this.owner;
        // kind 0: the listener's process died; otherwise a request timed out
        switch (kind) {
            case 0:
                // Only the entry's value, a ClientRequestRecord, is read; the key is ignored.
                Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ClientRequestRecord clientRequestRecord = (ClientRequestRecord) entry.getValue();
                clientRequestManager.logger.warn("Listener's process has died. requestId = " + ((int) clientRequestRecord.request.requestId) + ", cancel");
                short requestId = clientRequestRecord.request.requestId;
                // Clears the timeout and the queue only. It neither calls the record's callback
                // nor touches the map.
                clientRequestManager.timeoutWatcher.cancelTimeout(requestId);
                Short boxedId = requestId;
                RequestQueue requestQueue = clientRequestManager.cancelTracker;
                requestQueue.getClass();
                String cancelMessage = Intrinsics.prefixed(boxedId, "cancel() id = ");
                requestQueue.logger.info(cancelMessage);
                requestQueue.pending.removeIf(new IdMatcher(2, boxedId));
                return unit;
            default:
                // A timeout follows the failed-send path. Since the status is not OK, onSendResult
                // clears the queue, notifies via FailureNotifier when a record and endpoint exist,
                // and removes any record. The id is narrowed to short, so an int 65535 becomes -1,
                // matching the map's short keys.
                clientRequestManager.onSendResult(((Number) arg).shortValue(), EnumEntriesKt.toResultCode(BluetoothError.ERR_TIMEOUT));
                return unit;
        }
    }
}
