/*
 * Rebuilds the service's parcelable values from a Parcel and creates their typed arrays, one
 * creator instance per type, chosen by its kind code. createFromParcel and newArray switch on the
 * same five codes, 16 to 20, and throw IllegalStateException for any other.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.ble2.BleResultCode;
import app.ble2.SettingsSource;

/**
 * The Parcelable.Creator R8 merged for the service's parcelables; kind picks the type. Each kind
 * reads what that type's writeToParcel wrote: the enums by constant name, BleEndpoint field by
 * field (id, address, name, pin, hwModel by name, wlanMac).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel throws here, before anything is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        switch (kind) {
            case 16:
                return SettingsSource.valueOf(parcel.readString());
            case 17: {
                // These reads must follow writeToParcel's order exactly; since all are strings, a
                // swapped pair would put one field's value into another without any error.
                String id = parcel.readString();
                String address = parcel.readString();
                String name = parcel.readString();
                String pin = parcel.readString();
                // Enum.valueOf throws IllegalArgumentException for a name with no matching
                // constant and NullPointerException for a null name; this holds for every enum
                // case here.
                BleHwModel hwModel = BleHwModel.valueOf(parcel.readString());
                String wlanMac = parcel.readString();
                return new BleEndpoint(id, address, name, pin, hwModel, wlanMac);
            }
            case 18:
                return BleHwModel.valueOf(parcel.readString());
            case 19:
                return BleResultCode.valueOf(parcel.readString());
            case 20:
                return BleDisconnectReason.valueOf(parcel.readString());
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind returns an array of its own class, so the array matches the objects
        // createFromParcel returns for that kind.
        switch (kind) {
            case 16:
                return new SettingsSource[size];
            case 17:
                return new BleEndpoint[size];
            case 18:
                return new BleHwModel[size];
            case 19:
                return new BleResultCode[size];
            case 20:
                return new BleDisconnectReason[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}
