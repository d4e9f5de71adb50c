package app.device.pairing;

/**
 * Singleton state that PairingScreenContent tests with equals to select the success content.
 */
public final class SuccessState extends PairingState {

    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState)) return false;
        SuccessState that = (SuccessState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -411566528;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
