/*
 * Suspend lambda carrying the owner, address, callback, name, port and payload of one connection
 * attempt. create copies all six into a fresh instance bound to the new completion, and invoke
 * runs that copy's body with Unit.a and returns its result; the body passes the incoming result to
 * s0, then gives D0 a new SocketConnector built from the same six values with a null completion.
 */
package app.socket;

import ta.Unit;

import app.coroutines.Continuation;

import xa.CoroutineSingletons;

import xd.CoroutineScope;

import ya.SuspendLambda;

import fb.Function2;

import app.base.AnimationComposables;
import app.base.EnumEntriesKt;

import s8.ConnectionCallback;

/**
 * Launches a SocketConnector on the owner's scope.
 */
public final class StartConnectionCoroutine extends SuspendLambda implements Function2 {

    public final SslSocketConnection owner;
    public final String address;
    public final ConnectionCallback callback;
    public final String name;
    /**
     * Copied as given; no range check is made here.
     */
    public final int port;
    public final byte[] payload;

    public StartConnectionCoroutine(SslSocketConnection owner, String address, ConnectionCallback callback,
                             String name, int port, byte[] payload, Continuation completion) {

        super(2, completion);
        this.owner = owner;
        this.address = address;
        this.callback = callback;
        this.name = name;
        this.port = port;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartConnectionCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new StartConnectionCoroutine(owner, address, callback, name, port, payload, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        EnumEntriesKt.s0(result);
        // Uses the owner's scope, not the scope argument given to invoke, and returns D0's result
        // directly without suspending.
        return AnimationComposables.D0(this.owner.scope, null, 0,
                new SocketConnector(this.owner, address, callback, name, port, payload, null), 3);
    }
}
