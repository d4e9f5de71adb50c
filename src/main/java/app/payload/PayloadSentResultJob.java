/*
 * Coroutine body that PayloadSendManager launches for one payload. invoke makes a fresh copy
 * through create and runs invokeSuspend on it. invokeSuspend sends the bytes through the owner's
 * PayloadTransport, logs the result code, removes the id from the owner's pendingJobs under that
 * map's lock, and reports to the owner's callback unless the payload is phony. Every path through
 * invokeSuspend returns Unit or throws, so the job never returns COROUTINE_SUSPENDED.
 */
package app.payload;

import app.base.EnumEntriesKt;
import app.coroutines.Continuation;

import app.ble2.BleResultCode;

import functiontypes.ComposableFunction2;

import lang.Unit;

import link.PayloadTransport;

import suspension.CoroutineSuspended;

import scopes.CoroutineScope;

import suspending.SuspendLambdaWithResult;

import v4.Logger2;

public final class PayloadSentResultJob extends SuspendLambdaWithResult implements ComposableFunction2 {
    public final String endpointId;
    public final byte[] payload;
    public final Object payloadId;
    public final boolean phony;
    public final PayloadSendManager owner;

    public PayloadSentResultJob(PayloadSendManager payloadSendManager, String endpointId, byte[] payload, Object payloadId, boolean phony, Continuation continuation) {
        super(2, continuation);
        this.owner = payloadSendManager;
        this.endpointId = endpointId;
        this.payload = payload;
        this.payloadId = payloadId;
        this.phony = phony;
    }

    @Override // functiontypes.ComposableFunction2
    public final Object invoke(Object scope, Object completion) {
        // The copy carries the same owner and payload data with the given completion, so invoke
        // never runs this instance itself.
        PayloadSentResultJob payloadSentResultJob = (PayloadSentResultJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        payloadSentResultJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PayloadSentResultJob(this.owner, this.endpointId, this.payload, this.payloadId, this.phony, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any send takes place.
        EnumEntriesKt.throwOnFailure(result);
        PayloadTransport payloadTransport = this.owner.connection;
        BleResultCode code = payloadTransport.send(this.endpointId, this.payload);

        PayloadSendManager payloadSendManager = this.owner;

        payloadSendManager.getClass();
        Object targetId = this.payloadId;
        String targetIdText = "onPayloadSentResult() id = " + targetId + " status = " + code;
        Logger2 targetLogger = payloadSendManager.logger;
        targetLogger.log(targetIdText);
        // sendPayload uses the same lock. If a newer job with the same id has already replaced
        // this one in the map, this removes the newer job's entry.
        synchronized (payloadSendManager.pendingJobs) {
            payloadSendManager.pendingJobs.remove(targetId);
        }
        // Phony payloads are still sent and removed from pendingJobs, but the callback never hears
        // of them.
        if (!this.phony) {
            payloadSendManager.callback.onPayloadSent(targetId, code);
        }
        return Unit.INSTANCE;
    }
}
