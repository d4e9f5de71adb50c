/*
 * Suspend lambda that closes the owner's socket with the stored BleDisconnectReason. invoke builds
 * a fresh copy through create with the given continuation, runs its body at once with Unit.a and
 * returns Unit.a whatever the body returns; the body reads COROUTINE_SUSPENDED but never returns
 * it.
 */
package app.socket;

import app.ble2.BleDisconnectReason;

import fb.Function2;

import app.coroutines.Continuation;

import ta.Unit;

import xa.CoroutineSingletons;

import xd.CoroutineScope;

import ya.SuspendLambda;

import app.base.EnumEntriesKt;

public final class DisconnectCoroutine extends SuspendLambda implements Function2 {

    public final SslSocketConnection owner;
    /**
     * Reason handed to owner.closeSocket when the body runs.
     */
    public final BleDisconnectReason connection;

    public DisconnectCoroutine(SslSocketConnection owner, BleDisconnectReason connection, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DisconnectCoroutine disconnectCoroutine = (DisconnectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.a;
        disconnectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DisconnectCoroutine(owner, connection, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to EnumEntriesKt.s0 before the socket is closed.
        EnumEntriesKt.s0(result);
        owner.closeSocket(connection);
        return Unit.a;
    }
}
