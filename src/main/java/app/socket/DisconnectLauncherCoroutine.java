/*
 * Suspend lambda whose body gives AnimationComposables.D0 a new DisconnectCoroutine for the same
 * owner and reason, on the owner's scope, and returns that call's result. Unlike
 * DisconnectCoroutine.invoke, invoke here returns whatever invokeSuspend returns.
 */
package app.socket;

import app.ble2.BleDisconnectReason;

import fb.Function2;

import app.coroutines.Continuation;

import ta.Unit;

import xa.CoroutineSingletons;

import xd.CoroutineScope;

import ya.SuspendLambda;

import app.base.AnimationComposables;
import app.base.EnumEntriesKt;

public final class DisconnectLauncherCoroutine extends SuspendLambda implements Function2 {

    public final SslSocketConnection owner;
    public final BleDisconnectReason connection;

    public DisconnectLauncherCoroutine(SslSocketConnection owner, BleDisconnectReason connection, Continuation completion) {

        super(2, completion);
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DisconnectLauncherCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DisconnectLauncherCoroutine(owner, connection, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        EnumEntriesKt.s0(result);
        // The inner coroutine is built with a null completion and runs on the owner's scope, not
        // on the scope argument given to invoke.
        return AnimationComposables.D0(owner.scope, null, 0, new DisconnectCoroutine(owner, connection, null), 3);
    }
}
