package graphics;

/**
 * Compose-ui's CompositingStrategy value class compares by its int value
 * (CompositingStrategy.equals-impl0, which Java cannot name); this is that comparison.
 */
public final class CompositingStrategy {
    private CompositingStrategy() {
    }

    public static boolean isSame(int first, int second) {
        // Two strategies are the same exactly when their ints match.
        return first == second;
    }
}
