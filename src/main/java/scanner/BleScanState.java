package scanner;

/** Whether the BLE scanner is scanning. */
public final class BleScanState {
    public boolean scanning;

    @Override
    public String toString() {
        return "BleScanState(scanning=" + scanning + ")";
    }
}
