/*
 * Sends queued payloads one at a time through a ClientResponseCallbackProxy. enqueuePayload
 * appends an EndpointRecord to the queue and calls sendNextPayload. sendNextPayload returns at
 * once while currentRecord is set; otherwise it takes the head of the queue, marks it current and
 * launches a SendPayloadJob in the proxy's service scope, with a listener bound to this sender.
 * The next record goes out only after currentRecord becomes null again and sendNextPayload runs.
 */
package app.payload;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.p0_2;

import app.base.AnimationComposables;
import transport.ClientResponseCallbackProxy;
import transport.SendPayloadJob;

import com.google.crypto.tink.shaded.protobuf.j_2;

import checks.Intrinsics;

import java.util.LinkedList;

import v4.Logger2;

public final class PayloadSender {
    public final ClientResponseCallbackProxy connection;
    public PayloadSentCallback callback;

    public final Handler handler;

    /**
     * Non-null while a payload is in flight; being volatile, a write from another thread is seen
     * by the null check in sendNextPayload.
     */
    public volatile EndpointRecord currentRecord;

    public final Logger2 logger;

    /**
     * First in, first out: add appends at the tail, and poll takes from the head or returns null
     * when the list is empty.
     */
    public final LinkedList queue;

    public PayloadSender(ClientResponseCallbackProxy connection) {
        this.connection = connection;
        this.logger = p0_2.b(PayloadSender.class.getSimpleName(), null);
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = new j_2(0);
        this.queue = new LinkedList();
    }

    public final void enqueuePayload(Number id, String dest, byte[] payload, boolean isPhony) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        this.logger.log(Intrinsics.stringPlus(id, "send() id = "));
        this.queue.add(new EndpointRecord(id, dest, payload, isPhony));
        sendNextPayload();
    }

    public final void sendNextPayload() {
        // With a send in flight, a newly enqueued record just waits in the queue.
        if (this.currentRecord != null) {
            return;
        }
        EndpointRecord record = (EndpointRecord) this.queue.poll();
        // Empty queue: nothing is sent and currentRecord stays null.
        if (record == null) {
            return;
        }
        this.currentRecord = record;
        this.logger.log("sending payload with id = " + record.payloadId + " to endpoint " + record.endpointId);
        ClientResponseCallbackProxy clientResponseCallbackProxy = this.connection;
        String endpoint_id = record.endpointId;
        byte[] payload = record.payload;
        ClientBroadcastListenerProxy listener = new ClientBroadcastListenerProxy(0, this);

        // These checks run after currentRecord is set, so a null proxy, endpoint id or payload
        // throws with the record already marked as current.
        clientResponseCallbackProxy.getClass();
        Intrinsics.checkNotNullParameter(endpoint_id, "endpointId");
        Intrinsics.checkNotNullParameter(payload, "payload");

        AnimationComposables.launch(clientResponseCallbackProxy.service.scope, null, 0, new SendPayloadJob(clientResponseCallbackProxy, endpoint_id, payload, listener, null), 3);
    }
}
