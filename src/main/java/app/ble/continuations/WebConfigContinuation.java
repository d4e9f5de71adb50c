/*
 * Holds the suspended state of ConfigSource.handle, with slots for the source and a WebConfig
 * command. Resuming stores the result and re-enters handle.
 */
package app.ble.continuations;

import com.garnelix.ble_communication.commands.WebConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebConfigContinuation extends ContinuationImpl {
    public ConfigSource L$0;
    public WebConfig L$1;
    public Object result;
    public int label;
    public final ConfigSource this$0;

    public WebConfigContinuation(ConfigSource configSource, Continuation continuation) {
        super(continuation);
        this.this$0 = configSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
