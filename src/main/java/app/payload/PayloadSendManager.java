package app.payload;

import androidx.lifecycle.p0_2;

import app.base.AnimationComposables;

import dispatching.DispatcherProvider;
import dispatching.ScopeHandle;

import com.google.crypto.tink.shaded.protobuf.j_2;

import executors.CoroutineDispatcher;

import link.PayloadTransport;

import checks.Intrinsics;

import java.util.HashMap;

import v4.Logger2;

import scopes.Dispatchers;

/**
 * Unlike PayloadSender, every call launches its own job on the IO dispatcher, so sends may overlap
 * and finish in any order.
 */
public final class PayloadSendManager {
    public final PayloadTransport connection;
    public PayloadSentCallback callback;
    public final HashMap pendingJobs;
    public final ScopeHandle scope;
    public final Logger2 logger;

    public PayloadSendManager(PayloadTransport connection) {
        this.connection = connection;
        this.logger = p0_2.b(PayloadSendManager.class.getSimpleName(), null);
        this.callback = new j_2(1);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
        this.scope = AnimationComposables.createScope(DispatcherProvider.IO);
        this.pendingJobs = new HashMap<>();
    }

    public final void sendPayload(Number id, String dest, byte[] payload, boolean isPhony) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        this.logger.log(Intrinsics.stringPlus(id, "send() id = "));
        HashMap receiver = this.pendingJobs;
        PayloadSentResultJob payloadSentResultJob = new PayloadSentResultJob(this, dest, payload, id, isPhony, null);
        // Keyed by id. A repeated id replaces the earlier job here, and a job for that id removes
        // the entry when it finishes; it takes the map's lock for that, so the entry is put first.
        synchronized (receiver) {
            Object job = AnimationComposables.launch(this.scope, null, 0, payloadSentResultJob, 3);
            receiver.put(id, job);
        }
    }
}
