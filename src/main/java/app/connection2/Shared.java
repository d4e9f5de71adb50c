package app.connection2;

import channels.ResultChannel;
import channels.ResultChannels;

/**
 * Process-wide channel holding the current discovery Transport; mainScope is the same channel
 * object.
 */
public abstract class Shared {
    public static final ResultChannel scope = ResultChannels.create(null);
    public static final ResultChannel mainScope = scope;
}
