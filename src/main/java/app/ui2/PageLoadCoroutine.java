/*
 * A suspend block that, once started in a coroutine scope, hands two child blocks to
 * AnimationComposables.launch in that scope. LoadListBlock goes first, then LoadPageBlock, and
 * both get the same list state and callbacks. invoke makes a fresh copy through create, which
 * stores the scope, and runs invokeSuspend on that copy straight away. The block returns whatever
 * the second launch call returns.
 */
package app.ui2;

import app.base.AnimationComposables;
import helpers.CoreHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create, so it stays null on an instance built directly by the constructor.
     */
    public Object scope;
    public final m1.z_2 listState;
    public final PageLoadCallbacks callbacks;

    public PageLoadCoroutine(m1.z_2 listState0, PageLoadCallbacks pageLoadCallbacks0, Continuation continuation0) {
        super(2, continuation0);
        this.listState = listState0;
        this.callbacks = pageLoadCallbacks0;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Runs a new copy, never this instance, so starts made through invoke don't share the
        // scope field.
        return ((PageLoadCoroutine)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation0) {
        PageLoadCoroutine pageLoadCoroutine0 = new PageLoadCoroutine(this.listState, this.callbacks, continuation0);
        pageLoadCoroutine0.scope = object0;
        return pageLoadCoroutine0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSuspended0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before either block is
        // launched.
        CoreHelpers.throwOnFailure(object0);
        CoroutineScope coroutineScope0 = (CoroutineScope)this.scope;
        m1.z_2 listState0;
        PageLoadCallbacks pageLoadCallbacks0;
        // Both calls get the same scope and the same trailing arguments; only the block type
        // differs.
        AnimationComposables.launch(coroutineScope0, null, 4, new LoadListBlock(listState0 = this.listState, pageLoadCallbacks0 = this.callbacks, null), 1);
        return AnimationComposables.launch(coroutineScope0, null, 4, new LoadPageBlock(listState0, pageLoadCallbacks0, null), 1);
    }
}
