/*
 * No-op one-argument functions used as default hooks. Each one checks that its argument is not
 * null and returns Unit. There are two shared instances: kind 0 takes a map entry and kind 1 takes
 * a callback registration.
 */
package app.ipc.connection;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreArgAction extends Lambda implements Function1 {
    public static final IgnoreArgAction entryIgnorer = new IgnoreArgAction(0);
    public static final IgnoreArgAction consumerIgnorer = new IgnoreArgAction(1);
    // 0 accepts a map entry, any other value a callback registration
    public final int kind;

    public IgnoreArgAction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The cast also throws ClassCastException if the argument has the wrong type.
                Intrinsics.checkNotNullParameter((Map.Entry) obj, "$noName_0");
                return unit;
            default:
                Intrinsics.checkNotNullParameter((IpcCallbackRegistration) obj, "$noName_0");
                return unit;
        }
    }
}
