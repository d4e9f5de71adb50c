/*
 * A zero-argument callback whose behavior depends on kind. Kind 0 returns the held state's value
 * cast to List. Every other kind writes a Boolean into the same MutableState through invokeSetter
 * and returns Unit. One instance therefore reads or writes one fixed state on each call.
 */
package app.ui2;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanSetterLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction and checked again in invokeSetter, so both methods always agree on the
     * branch.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public BooleanSetterLambda(androidx.compose.runtime.MutableState mutableState0, int v) {
        super(0);
        this.kind = v;
        this.state = mutableState0;
    }

    @Override
    public final Object invoke() {
        Unit unit0 = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                State state0 = this.state;
                // Only this branch tolerates a null state, and it returns null for one. A state
                // holding anything other than a List throws ClassCastException on the cast.
                return state0 == null ? null : ((List)state0.getValue());
            }
            case 1: {
                // Kinds 1 through 18 and any unlisted value all end up in invokeSetter and return
                // Unit. Which Boolean gets written is decided there, not here.
                this.invokeSetter();
                return unit0;
            }
            case 2: {
                this.invokeSetter();
                return unit0;
            }
            case 3: {
                this.invokeSetter();
                return unit0;
            }
            case 4: {
                this.invokeSetter();
                return unit0;
            }
            case 5: {
                this.invokeSetter();
                return unit0;
            }
            case 6: {
                this.invokeSetter();
                return unit0;
            }
            case 7: {
                this.invokeSetter();
                return unit0;
            }
            case 8: {
                this.invokeSetter();
                return unit0;
            }
            case 9: {
                this.invokeSetter();
                return unit0;
            }
            case 10: {
                this.invokeSetter();
                return unit0;
            }
            case 11: {
                this.invokeSetter();
                return unit0;
            }
            case 12: {
                this.invokeSetter();
                return unit0;
            }
            case 13: {
                this.invokeSetter();
                return unit0;
            }
            case 14: {
                this.invokeSetter();
                return unit0;
            }
            case 15: {
                this.invokeSetter();
                return unit0;
            }
            case 16: {
                this.invokeSetter();
                return unit0;
            }
            case 17: {
                this.invokeSetter();
                return unit0;
            }
            case 18: {
                this.invokeSetter();
                return unit0;
            }
            default: {
                this.invokeSetter();
                return unit0;
            }
        }
    }

    /**
     * Writes into state according to kind. Kind 1 flips the current value, kinds 2 and 7 store
     * TRUE, and every other kind, including 0 when called directly, stores FALSE.
     */
    public final void invokeSetter() {
        switch(this.kind) {
            case 1: {
                androidx.compose.runtime.MutableState mutableState0 = this.state;
                // The state must already hold a non-null Boolean, or the unboxing throws. Example:
                // false becomes true after one call and false again after a second.
                mutableState0.setValue(!(((Boolean)mutableState0.getValue())));
                return;
            }
            case 2: {
                this.state.setValue(Boolean.TRUE);
                return;
            }
            case 7: {
                this.state.setValue(Boolean.TRUE);
                return;
            }
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 8: 
            case 9: 
            case 10: 
            case 11: 
            case 12: 
            case 13: 
            case 14: 
            case 15: 
            case 16: 
            case 17: 
            case 18: 
            default: {
                this.state.setValue(Boolean.FALSE);
            }
        }
    }
}
