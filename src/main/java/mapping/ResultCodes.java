/*
 * Converts a BluetoothError into the BleResultCode of the same meaning through one switch that
 * keeps no state and returns a fixed constant for each case.
 */
package mapping;

import app.ble2.BleResultCode;
import nearby.bluetooth.BluetoothError;

/**
 * Maps the BLE layer's errors to the result codes the service reports to its clients: the one
 * mapping (app.base.EnumEntriesKt.toResultCode hands on here). Every BluetoothError is named, five
 * of them under another name in BleResultCode (ERR_CONNECT_ prefix, ERR_BOND_FAILED).
 */
public final class ResultCodes {
    private ResultCodes() {
    }

    /**
     * A null error throws NullPointerException at the switch on the enum before any case is
     * compared.
     */
    public static BleResultCode toBleResultCode(BluetoothError error) {
        switch (error) {
            case OK:
                return BleResultCode.OK;
            case ERR_BLUETOOTH_DISABLED:
                return BleResultCode.ERR_BLUETOOTH_DISABLED;
            case ERR_NO_LE_BLUETOOTH_FEATURE:
                return BleResultCode.ERR_NO_LE_BLUETOOTH_FEATURE;
            case ERR_NO_PERMISSIONS:
                return BleResultCode.ERR_NO_PERMISSIONS;
            case ERR_DISCOVERY_FAILED:
                return BleResultCode.ERR_DISCOVERY_FAILED;
            case ERR_CONNECT_FAILED:
                return BleResultCode.ERR_CONNECT_FAILED;
            // From here down to ERR_AES_SEND_FAILED, the source name gains the ERR_CONNECT_ prefix
            // in the result, for example ERR_AUTH_FAILED becomes ERR_CONNECT_AUTH_FAILED.
            case ERR_NO_SERVICES:
                return BleResultCode.ERR_CONNECT_NO_SERVICES;
            case ERR_AUTH_FAILED:
                return BleResultCode.ERR_CONNECT_AUTH_FAILED;
            case ERR_RSA_RECEIVE_FAILED:
                return BleResultCode.ERR_CONNECT_RSA_RECEIVE_FAILED;
            case ERR_AES_SEND_FAILED:
                return BleResultCode.ERR_CONNECT_AES_SEND_FAILED;
            case ERR_ENDPOINT_NOT_CONNECTED:
                return BleResultCode.ERR_ENDPOINT_NOT_CONNECTED;
            // The source spelling BOUND is matched here and returned as BOND.
            case ERR_BOUND_FAILED:
                return BleResultCode.ERR_BOND_FAILED;
            case ERR_SEND_PAYLOAD_FAILURE:
                return BleResultCode.ERR_SEND_PAYLOAD_FAILURE;
            case ERR_TIMEOUT:
                return BleResultCode.ERR_TIMEOUT;
            case ERR_CANCELLED:
                return BleResultCode.ERR_CANCELLED;
            // Reached for any BluetoothError constant not listed above; the exception text names
            // that constant.
            default:
                throw new IllegalArgumentException("unknown error " + error);
        }
    }
}
