/*
 * Outcome codes for Bluetooth operations: OK on success, otherwise one constant per failure, from
 * adapter and permission checks through timeout and cancellation.
 */
package nearby.bluetooth;

public enum BluetoothError {
    OK,
    ERR_BLUETOOTH_DISABLED,
    ERR_NO_LE_BLUETOOTH_FEATURE,
    ERR_NO_PERMISSIONS,
    ERR_DISCOVERY_FAILED,
    ERR_CONNECT_FAILED,
    ERR_NO_SERVICES,
    ERR_AUTH_FAILED,
    ERR_RSA_RECEIVE_FAILED,
    ERR_AES_SEND_FAILED,
    ERR_ENDPOINT_NOT_CONNECTED,
    ERR_BOUND_FAILED,
    ERR_SEND_PAYLOAD_FAILURE,
    ERR_TIMEOUT,
    ERR_CANCELLED
}
