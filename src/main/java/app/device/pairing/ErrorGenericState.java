/*
 * Singleton catch-all pairing error reached through INSTANCE. Any ErrorGenericState equals any
 * other, and the constant hash code agrees with that equality.
 */
package app.device.pairing;

public final class ErrorGenericState extends PairingState {

    public static final ErrorGenericState INSTANCE = new ErrorGenericState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorGenericState)) return false;
        ErrorGenericState that = (ErrorGenericState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1029805714;
    }

    @Override
    public String toString() {
        return "ErrorGeneric";
    }
}
