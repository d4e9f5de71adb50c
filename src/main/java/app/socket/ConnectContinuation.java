/*
 * Continuation state for SslSocketConnection.handlePayload: it keeps the resumed result and a
 * label, and on resume re-enters handlePayload with null arguments and this continuation.
 */
package app.socket;

import app.coroutines.Continuation;

import ya.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SslSocketConnection owner;

    public ConnectContinuation(SslSocketConnection owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on the label before re-entering, and the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return SslSocketConnection.handlePayload(this.owner, null, null, null, null, this);
    }
}
