/*
 * Fills an array indexed by EapType ordinal at class load: PEAP maps to 1, TLS to 2, and every
 * other constant to 0.
 */
package app.wifisetup;

import com.garnelix.common_utils.data.EapType;

/** Maps each EapType ordinal to its branch number in a switch. */
public abstract class EapTypeLookup {
    public static final int[] $SwitchMap$com$logitech$common_utils$data$EapType;

    static {
        int[] map = new int[EapType.values().length];
        // If that constant is missing from the EapType loaded at runtime, NoSuchFieldError is
        // swallowed and the slot stays 0.
        try {
            map[EapType.PEAP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[EapType.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$logitech$common_utils$data$EapType = map;
    }
}
