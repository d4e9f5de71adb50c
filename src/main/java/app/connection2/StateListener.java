package app.connection2;

/**
 * Listener tagged with its owner; kind says which type the owner is.
 */
public final class StateListener implements listeners.TransportListener {
    public final Object owner;
    // 0 for a DiscoveryManager owner, 1 for a CombinedDiscovery owner
    public final int kind;

    public StateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
