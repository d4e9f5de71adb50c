/*
 * Receives a Throwable and calls onCancel only when owner.isActive() returns false, returning Unit
 * in every case.
 */
package app.lna.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {

    public final int kind;
    public final ScopeOwner owner;
    public final Function0 onCancel;

    public ErrorHandler(final ScopeOwner owner, final Function0 onCancel, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o) {
        // The cause is only cast. A null argument passes the cast, while a non-Throwable argument
        // throws ClassCastException.
        Throwable cause = (Throwable) o;
        Unit sequence = Unit.INSTANCE;
        // Both branches run the same check, so kind has no effect on behavior.
        switch (this.kind) {
            case 0:
                if (!this.owner.isActive()) {
                    this.onCancel.invoke();
                }
                return sequence;
            default:
                if (!this.owner.isActive()) {
                    this.onCancel.invoke();
                }
                return sequence;
        }
    }
}
