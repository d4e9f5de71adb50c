package events;

import app.diagnostics.DiagnosticsTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A discovery Transport's stop observer (an R8-merged lambda; kind 19 is the only one used), run
 * when the transport stops discovering: its body is DiagnosticsTask's case of the same number,
 * which moves the endpoints the registry recorded in that run into its detected list.
 */
public final class TransportObserver extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public TransportObserver(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new DiagnosticsTask(this.kind, this.owner).invoke();
    }
}
