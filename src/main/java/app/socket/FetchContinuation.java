/*
 * Saves the resumed result and sets the label's sign bit, then re-enters owner2.sendPayload with
 * null arguments and itself; the owner, response and request fields are not set in this class.
 */
package app.socket;

import app.coroutines.Continuation;

import ya.ContinuationImpl;

/**
 * Continuation of SslSocketConnection.sendPayload.
 */
public final class FetchContinuation extends ContinuationImpl {

    public final SslSocketConnection owner2;

    public SslSocketConnection owner;
    public gb.x_2 response;
    public gb.x_2 request;
    public Object result;
    public int label;


    public FetchContinuation(SslSocketConnection owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner2.sendPayload(null, null, this);
    }
}
