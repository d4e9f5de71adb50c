/*
 * Parcelable result codes for endpoint operations: OK for success and an ERR_ value for each
 * failure, from disabled Bluetooth, missing features or permissions through connect, bonding,
 * socket, timeout, version and network errors.
 */
package app.ble2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public enum BleResultCode implements Parcelable {
    OK,
    ERR_BLUETOOTH_DISABLED,
    ERR_NO_LE_BLUETOOTH_FEATURE,
    ERR_ADVERTISING_NOT_SUPPORTED,
    ERR_NO_PERMISSIONS,
    ERR_DISCOVERY_FAILED,
    ERR_CONNECT_FAILED,
    ERR_CONNECT_NO_SERVICES,
    ERR_CONNECT_AES_SEND_FAILED,
    ERR_CONNECT_RSA_RECEIVE_FAILED,
    ERR_CONNECT_AUTH_FAILED,
    ERR_ENDPOINT_NOT_CONNECTED,
    ERR_ALREADY_CONNECTED,
    ERR_ALREADY_CONNECTING,
    ERR_SEND_PAYLOAD_FAILURE,
    ERR_TIMEOUT,
    ERR_BOND_FAILED,
    ERR_CANCELLED,
    ERR_ALREADY_PRESENT,
    ERR_CREATE_SOCKET_FAILED,
    ERR_CONNECT_SOCKET_TIMEOUT,
    ERR_CONNECT_SOCKET_ERROR,
    ERR_VERSION_MISMATCH,
    ERR_NETWORK_DISABLED,
    ERR_NETWORK_AND_BLE_ADVERTISING_FAILED;

    public static final Parcelable.Creator<BleResultCode> CREATOR = new ParcelCreator(19);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        gb.k_2.j(out, "out");
        // Only the name is written, so readers of the parcel depend on the constant names staying
        // stable. The declaration order is not part of the parcel form.
        out.writeString(name());
    }
}
