package kotlincore;

/**
 * kotlin.Pair under an invented name, as the decompiled code builds map entries with it (see
 * collections.MapUtils.mapOf, which turns them into real pairs).
 */
public final class CertificateHolder {
    public final Object first;
    public final Object second;

    public CertificateHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Formats like kotlin.Pair, as (first, second). A null part prints as null.
        return "(" + first + ", " + second + ")";
    }
}
