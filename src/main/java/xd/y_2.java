package xd;

import androidx.compose.ui.unit.IntOffsetKt;

/** compose-ui-unit IntOffset builders under an obfuscated name; only the members callers use. */
public final class y_2 {
    private y_2() {
    }

    /** IntOffset(x, y), as its packed value. */
    public static long a(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }
}
