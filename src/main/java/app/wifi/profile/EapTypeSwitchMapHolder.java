package app.wifi.profile;

import com.garnelix.common_utils.data.EapType;

/**
 * Enum EapType Switch Map holder class, it is used to keep the synthetic enum+switch map
 * outside the main class file
 */
public abstract class EapTypeSwitchMapHolder {

    /**
     * Maps an EapType ordinal to a case number: TLS to 1, PEAP to 2, and anything else to 0.
     */
    public static final int[] $SwitchMap$com$logitech$common_utils$data$EapType;

    static {
        int[] switchMap = new int[EapType.values().length];
        try {
            switchMap[EapType.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EapType.PEAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$logitech$common_utils$data$EapType = switchMap;
    }
}
