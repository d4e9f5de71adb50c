/*
 * A value object that pairs a connect action with the number of retries left; equals, hashCode and
 * toString all use both fields.
 */
package app.ble.client;

import attempts.ConnectAttempt;

import common.HashUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionHolder {

    public final Function0 connectionAction;

    /**
     * This field is mutable and is part of hashCode, so changing it while the holder sits in a
     * hash-based collection changes the bucket where it would be looked up.
     */
    public int retriesLeft;

    public ConnectionHolder(ConnectAttempt connectAction, int i) {
        // Nothing checks connectAction here, but hashCode calls its hashCode directly, so a null
        // action throws there.
        this.connectionAction = connectAction;
        this.retriesLeft = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionHolder)) {
            return false;
        }
        ConnectionHolder connectionHolder = (ConnectionHolder) obj;
        return Intrinsics.areEqual(connectionAction, connectionHolder.connectionAction) && retriesLeft == connectionHolder.retriesLeft;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: for an action hashing to 10 with 3 retries,
        // the result is 10 * 31 + 3 = 313.
        return Integer.hashCode(retriesLeft) + (connectionAction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntField(new StringBuilder("ConnectionHolder(connectionAction=").append(connectionAction).append(", retriesLeft="), retriesLeft, ')');
    }
}
