/*
 * A zero-argument check that returns whether owner.key equals the z1.e_2 reached through the value
 * in owner.valueState, its field a, then that object's field a. Kinds 0 and 1 tolerate a null
 * owner and return false for it; otherwise they delegate to a new kind-2 instance. invoke only
 * boxes the result of check.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidationCheck extends Lambda implements Function0 {
    public final int kind;
    public final ListenerOwner owner;

    public ValidationCheck(ListenerOwner listenerOwner0, int v) {
        super(0);
        this.kind = v;
        this.owner = listenerOwner0;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.check();
            }
            case 1: {
                return this.check();
            }
            default: {
                return this.check();
            }
        }
    }

    public final Boolean check() {
        int v = this.kind;
        ListenerOwner listenerOwner0 = this.owner;
        boolean z = false;
        switch(v) {
            case 0: {
                // A fresh kind-2 instance is allocated on every call rather than reused.
                return listenerOwner0 != null ? ((Boolean)new ValidationCheck(listenerOwner0, 2).invoke()).booleanValue() : z;
            }
            case 1: {
                return listenerOwner0 != null ? ((Boolean)new ValidationCheck(listenerOwner0, 2).invoke()).booleanValue() : z;
            }
            default: {
                // Kind 2 and any unlisted kind assume owner is non-null.
                z1.e_2 annotatedText0 = listenerOwner0.key;
                z1.h0_2 layoutValue0 = (z1.h0_2)listenerOwner0.valueState.getValue();
                z1.g0_2 content;
                z1.e_2 annotatedText1;
                if(layoutValue0 != null && (content = layoutValue0.a) != null) {
                    annotatedText1 = content.a;
                }
                else {
                    annotatedText1 = null;
                }
                // A missing layout value or content means key is compared with null, so the result
                // is then true only when key is also null.
                return Intrinsics.areEqual(annotatedText0, annotatedText1);
            }
        }
    }
}
