/*
 * A one-argument callback. Depending on kind, it either records a new z1.h0_2 value or adds
 * callback to the owner's listeners.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListenerRegistrar extends Lambda implements Function1 {
    public final int kind;
    public final ListenerOwner owner;
    public final Function1 callback;

    public ListenerRegistrar(ListenerOwner listenerOwner0, Function1 function10, int v) {
        super(1);
        this.kind = v;
        this.owner = listenerOwner0;
        this.callback = function10;
    }

    @Override
    public final Object invoke(Object obj) {
        int v = this.kind;
        Function1 function10 = this.callback;
        ListenerOwner listenerOwner0 = this.owner;
        switch(v) {
            // Kind 0 stores the value in owner.valueState when there is an owner, then passes it
            // to callback when that is non-null. Either side is optional.
            case 0: {
                z1.h0_2 layoutValue0 = (z1.h0_2)obj;
                if(listenerOwner0 != null) {
                    listenerOwner0.valueState.setValue(layoutValue0);
                }
                if(function10 != null) {
                    function10.invoke(layoutValue0);
                }
                return Unit.INSTANCE;
            }
            default: {
                i0.r0_2 effectScope = (i0.r0_2)obj;
                // Unlike kind 0, this branch does no null check on owner. It returns a new q.s0_2
                // built from owner, 7 and the same callback.
                listenerOwner0.listeners.add(function10);
                return new q.s0_2(listenerOwner0, 7, function10);
            }
        }
    }
}
