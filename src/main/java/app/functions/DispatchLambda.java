/*
 * Wraps a no-argument block and uses an integer kind, fixed at construction, to choose what invoke
 * returns: Unit after running the block, the block's result or h() of it, or s_2.e2 applied to an
 * Iterable result.
 */
package app.functions;

import ed.n_2;
import ed.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ua.s_2;

public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function0 block;

    public DispatchLambda(Function0 block, int kind) {
        super(0);
        this.kind = kind;
        this.block = block;
    }

    public final void invokeBlock() {
        // Every branch runs the block in the same way, so kind has no effect here, and a negative
        // kind falls to default.
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return;
            case 1:
                this.block.invoke();
                return;
            case 2:
                this.block.invoke();
                return;
            default:
                this.block.invoke();
                return;
        }
    }

    // Kinds 0-3 only run the block; 4 and above return a value derived from its result.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeBlock();
                return unit;
            case 1:
                invokeBlock();
                return unit;
            case 2:
                invokeBlock();
                return unit;
            case 3:
                invokeBlock();
                return unit;
            case 4:
                // The result must be an n_2 or null, or the cast throws ClassCastException. An a_2
                // result is replaced by its h() value, and null passes through.
                n_2 value = (n_2) this.block.invoke();
                return value instanceof a_2 ? ((a_2) value).h() : value;
            default:
                // Kinds 5 and above, and any negative kind, land here, and the block's result must
                // be an Iterable.
                return s_2.e2((Iterable) this.block.invoke());
        }
    }
}
