/*
 * Singleton pairing error state reached through INSTANCE. Equality checks only the class, so every
 * ErrorNetworkAlreadySetupState instance matches, and the fixed hash code keeps that consistent
 * for hashed collections.
 */
package app.device.pairing;

public final class ErrorNetworkAlreadySetupState extends PairingState {

    public static final ErrorNetworkAlreadySetupState INSTANCE = new ErrorNetworkAlreadySetupState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorNetworkAlreadySetupState)) return false;
        ErrorNetworkAlreadySetupState that = (ErrorNetworkAlreadySetupState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1654049138;
    }

    @Override
    public String toString() {
        return "ErrorNetworkAlreadySetup";
    }
}
