package l2;

import androidx.compose.ui.unit.IntOffsetKt;

/**
 * compose-ui-unit IntOffset operators under an obfuscated name (their JVM names, such as
 * plus-qkQi6aY, cannot be written in Java); only the members callers use.
 */
public final class h_2 {
    private h_2() {
    }

    /** IntOffset + IntOffset on packed values (x in the high 32 bits, y in the low 32 bits). */
    public static long d(long first, long second) {
        // Each half adds as a 32-bit int, so overflow wraps. Example: (1, 2) + (3, -5) gives (4,
        // -3).
        return IntOffsetKt.IntOffset((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }
}
