/*
 * Parcelable enum of hardware model kinds, UNKNOWN among them, written to a parcel as its constant
 * name. BleEndpoint parcels it, and BleEndpointSerializer builds its hwModel serializer from
 * values().
 */
package app.ble2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public enum BleHwModel implements Parcelable {
    UNKNOWN,
    KONG,
    DIDDY,
    SEGA,
    ATARI,
    TINY,
    DIXIE,
    LEMMY,
    COMPANION;

    public static final Parcelable.Creator<BleHwModel> CREATOR = new ParcelCreator(18);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        gb.k_2.j(out, "out");
        out.writeString(name());
    }
}
