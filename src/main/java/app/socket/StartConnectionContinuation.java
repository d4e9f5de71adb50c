/*
 * Continuation for SslSocketConnection.createSocket: on resume it keeps the result, sets the
 * label's sign bit and re-enters createSocket with null arguments and itself. The service, name
 * and callback fields are not set in this class.
 */
package app.socket;

import app.coroutines.Continuation;

import ya.ContinuationImpl;

import s8.ConnectionCallback;

public final class StartConnectionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SslSocketConnection owner;

    public SslSocketConnection service;
    public String name;
    public ConnectionCallback callback;


    public StartConnectionContinuation(SslSocketConnection owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SslSocketConnection.createSocket(this.owner, null, null, this);
    }
}
