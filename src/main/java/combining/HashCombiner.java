package combining;

/** One step of a data class's hashCode: (hash of value + result) * factor. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mix(int value, int result, int factor) {
        // Integer.hashCode(value) is value itself; the sum and product wrap on overflow.
        return (Integer.hashCode(value) + result) * factor;
    }
}
