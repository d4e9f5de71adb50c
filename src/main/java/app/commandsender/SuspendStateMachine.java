/*
 * Continuation frame that lets CommandSender.sendWithTimeout suspend and later resume, keeping the
 * resumed result and a state word between calls.
 */
package app.commandsender;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public final CommandSender commandSender;
    public CommandSender owner;
    public Object result;
    public int stateBits;

    public SuspendStateMachine(CommandSender sender, Continuation cont) {
        super(cont);
        this.commandSender = sender;
    }

    // Stores the resumed value, flags the state and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resuming, which tells a re-entry apart from a
        // fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.commandSender.sendWithTimeout(null, this);
    }
}
