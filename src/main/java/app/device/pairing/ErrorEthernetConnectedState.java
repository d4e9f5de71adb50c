/*
 * Singleton pairing error state reached through INSTANCE. Equality is by class only, so every
 * ErrorEthernetConnectedState matches every other, and the constant hash code stays consistent
 * with that.
 */
package app.device.pairing;

public final class ErrorEthernetConnectedState extends PairingState {

    public static final ErrorEthernetConnectedState INSTANCE = new ErrorEthernetConnectedState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorEthernetConnectedState)) return false;
        ErrorEthernetConnectedState that = (ErrorEthernetConnectedState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1960100845;
    }

    @Override
    public String toString() {
        return "ErrorEthernetConnected";
    }
}
