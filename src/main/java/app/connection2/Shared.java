/*
 * Holds one process-wide MutableStateFlow, starting at null, that DiscoveryManager sets to its
 * current transport; mainScope refers to the same flow.
 */
package app.connection2;

import kotlinx.coroutines.flow.MutableStateFlow;
import channels.ResultChannels;

public abstract class Shared {
    public static final MutableStateFlow scope = ResultChannels.create(null);
    public static final MutableStateFlow mainScope = scope;
}
