/*
 * Immutable record of one endpoint (id, address, name, pin, hardware model and WLAN MAC) that can
 * travel as an Android Parcel and through kotlinx.serialization via BleEndpointSerializer.
 * Identity rests on id alone: equals and hashCode ignore the other five fields. The serializer
 * builds instances through the mask-checked constructor, and other code uses the two public value
 * constructors.
 */
package app.ble2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import text.StringBuilderUtils;

@kotlinx.serialization.Serializable
public final class BleEndpoint implements Parcelable {

    public static final BleEndpointCompanion Companion = new BleEndpointCompanion();
    public static final Parcelable.Creator<BleEndpoint> CREATOR = new ParcelCreator(17);

    public final String id;
    public final String address;
    public final String name;
    public final String pin;
    public final BleHwModel hwModel;
    public final String wlanMac;

    public BleEndpoint(int seenMask, String id, String address, String name, String pin, BleHwModel hwModel, String wlanMac) {
        // seenMask holds one bit per field, set by BleEndpointSerializer.deserialize as each is
        // read, and all six must be set (63 = 0x3F). For example, input lacking pin gives 0x37,
        // and 0x37 & 63 != 63, so construction fails.
        if (63 != (seenMask & 63)) {
            q9.a_2.j1(seenMask, 63, BleEndpointSerializer.descriptor);
            // throw null makes sure this path ends in an exception even if the call before it
            // returns.
            throw null;
        }
        this.id = id;
        this.address = address;
        this.name = name;
        this.pin = pin;
        this.hwModel = hwModel;
        this.wlanMac = wlanMac;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public BleEndpoint(String id, String address, BleHwModel hwModel) {
        // Name, pin and wlanMac default to empty strings for callers that know only the id, the
        // address and the model.
        this(id, address, "", "", hwModel, "");
        gb.k_2.j(id, "id");
        gb.k_2.j(address, "address");
        gb.k_2.j(hwModel, "hwModel");
    }

    public final boolean equals(Object other) {
        // Only id is compared, so two endpoints with the same id but a different address or name
        // are equal. hashCode below also uses id alone to stay consistent with this.
        if (other != null && (other instanceof BleEndpoint)) {
            return gb.k_2.d(this.id, ((BleEndpoint) other).id);
        }
        return false;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BleEndpoint(id=");
        sb.append(this.id);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pin=");
        sb.append(this.pin);
        sb.append(", hwModel=");
        sb.append(this.hwModel);
        sb.append(", wlanMac=");
        return StringBuilderUtils.appendWithClose(sb, this.wlanMac, ')');
    }

    public BleEndpoint(String id, String address, String name, String pin, BleHwModel hwModel, String wlanMac) {
        gb.k_2.j(id, "id");
        gb.k_2.j(address, "address");
        gb.k_2.j(name, "name");
        gb.k_2.j(pin, "pin");
        gb.k_2.j(hwModel, "hwModel");
        gb.k_2.j(wlanMac, "wlanMac");
        this.id = id;
        this.address = address;
        this.name = name;
        this.pin = pin;
        this.hwModel = hwModel;
        this.wlanMac = wlanMac;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        gb.k_2.j(out, "out");
        out.writeString(this.id);
        out.writeString(this.address);
        out.writeString(this.name);
        out.writeString(this.pin);
        // This field order is the parcel layout. A reader must consume id, address, name, pin, the
        // model's name string and then wlanMac, exactly in this order.
        this.hwModel.writeToParcel(out, flags);
        out.writeString(this.wlanMac);
    }
}
