/*
 * Parcelable enum of disconnect reasons; its parcel form is only the constant's name.
 */
package app.ble2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public enum BleDisconnectReason implements Parcelable {
    NETWORK_CONNECTION_LOST,
    HEART_BEAT_FAILURE,
    DISCONNECT_BY_USER,
    SERVICE_DIED,
    NETWORK_OFF,
    BLUETOOTH_OFF,
    UNKNOWN;

    public static final Parcelable.Creator<BleDisconnectReason> CREATOR = new ParcelCreator(20);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        gb.k_2.j(out, "out");
        // Only the name string is written, so renaming a constant changes the parcel form, while
        // reordering constants does not.
        out.writeString(name());
    }
}
