/*
 * Turns a plain one-argument callback into a FlowCollector. emit calls the callback directly and
 * returns Unit, so collection never suspends inside it. getFunctionDelegate describes the wrapped
 * callback as a function reference, and equals and hashCode both work from that delegate.
 */
package ui.theme;

import gb.j_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendFunctionAdapter implements FlowCollector, FunctionAdapter {
    public final Function1 callback;

    public SuspendFunctionAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.callback.invoke(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Each call builds a new reference, so equality depends on Intrinsics.areEqual between
        // references, not on identity.
        return new AdaptedFunctionReference(2, this.callback, j_2.class, "suspendConversion0", "invokeSuspend$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // An object that is not both a FlowCollector and a FunctionAdapter never equals this one.
        return (obj instanceof FlowCollector) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
