/*
 * Singleton in-progress pairing state reached through INSTANCE. Any instance of this class equals
 * any other, with a matching constant hash code.
 */
package app.device.pairing;

public final class InProgressState extends PairingState {

    public static final InProgressState INSTANCE = new InProgressState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InProgressState)) return false;
        InProgressState that = (InProgressState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 539917077;
    }

    @Override
    public String toString() {
        return "InProgress";
    }
}
