package app.ble2;

import java.util.List;

import nb.d0_2;

/**
 * ATARI and COMPANION are kept apart from the standard models; UNKNOWN is in neither list.
 */
public abstract class BleHwModelGroups {
    public static final List standardHwModels;
    public static final List specialHwModels;

    static {
        BleHwModel[] standardModels = new BleHwModel[]{BleHwModel.KONG,
                BleHwModel.DIDDY,
                BleHwModel.SEGA,
                BleHwModel.TINY,
                BleHwModel.DIXIE,
                BleHwModel.LEMMY};
        standardHwModels = d0_2.w0(standardModels);
        BleHwModel[] specialModels = new BleHwModel[]{BleHwModel.ATARI, BleHwModel.COMPANION};
        specialHwModels = d0_2.w0(specialModels);
    }

    /**
     * The models that take the client (central) role: the client side's own check
     * (connection2.ConnectionManager) expects COMPANION among the special models, the server
     * side's (ServerCommunicator) among the standard ones.
     */
    public static final List clientModels = specialHwModels;
    /** The models that take the server (peripheral) role. */
    public static final List serverModels = standardHwModels;
}
