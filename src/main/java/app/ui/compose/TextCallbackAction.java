/*
 * Zero-argument action that, when run, passes its stored string to a stored one-argument callback
 * and returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    public final String value;

    public TextCallbackAction(int kind, String value, Function1 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        String value = this.value;
        int kind = this.kind;
        // The outer switch leads to the same inner switch on both sides, so only the kind decides.
        // Kind 0 accepts a null callback and then does nothing. Every other kind calls the
        // callback directly and needs it non-null.
        switch (kind) {
            case 0: {
                switch (kind) {
                    case 0:
                        if (callback != null) {
                            callback.invoke(value);
                            return unit;
                        }
                        return unit;
                    default:
                        callback.invoke(value);
                        return unit;
                }
            }
            default:
                switch (kind) {
                    case 0:
                        if (callback != null) {
                            callback.invoke(value);
                            return unit;
                        }
                        return unit;
                    default:
                        callback.invoke(value);
                        return unit;
                }
        }
    }
}
