/*
 * Holds the suspended state of BlePayloadSender.sendPayload. The fields carry the sender, payload,
 * address and mutexes across suspension points. invokeSuspend re-enters sendPayload with this
 * object so it resumes from the saved label.
 */
package app.ble;

import ee.a_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EndpointContinuation extends ContinuationImpl {
    public int label;
    public BlePayloadSender sender;
    public a_2 mutex;
    public byte[] payload;
    public String address;
    public a_2 heldMutex;
    public Object result;
    public final BlePayloadSender owner;

    public EndpointContinuation(BlePayloadSender blePayloadSender, Continuation continuation) {
        super(continuation);
        this.owner = blePayloadSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label marks the call as a resumption, so sendPayload reads its
        // state from this object instead of from the null arguments passed below.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPayload(null, null, this);
    }
}
