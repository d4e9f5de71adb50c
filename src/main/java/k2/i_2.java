package k2;

/**
 * A TextAlign (compose ui-text's value class) as Java callers make it: its int value (3: Center).
 * g0.z4_2.b takes it in the text's textAlign slot.
 */
public final class i_2 {
    public final int value;

    public i_2(int value) {
        // value is kept as given, with no range check.
        this.value = value;
    }
}
