package hashing;

/** A data class's hash step, as R8 outlined it: adds the field's hash, then multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(Object field, int hash, int multiplier) {
        // A null field adds 0. For example, hash 1, field hash 2 and multiplier 31 give 93; int
        // overflow wraps silently.
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
