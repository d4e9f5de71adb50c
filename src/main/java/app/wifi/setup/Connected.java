/*
 * Immutable connection state for a successful setup that carries the canSkipEnableLna flag; two
 * instances are equal exactly when their flags match.
 */
package app.wifi.setup;

public final class Connected extends ConnectionState {
    public final boolean canSkipEnableLna;

    public Connected(boolean canSkipEnableLna) {
        this.canSkipEnableLna = canSkipEnableLna;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Connected)) {
            return false;
        } else {
            Connected connected = (Connected)other;
            return this.canSkipEnableLna == connected.canSkipEnableLna;
        }
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, so equal instances always hash alike.
        return this.canSkipEnableLna ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Printed as "Success(canSkipEnableLna=true)" or "Success(canSkipEnableLna=false)".
        return "Success" + '(' + "canSkipEnableLna=" + this.canSkipEnableLna + ')';
    }
}
