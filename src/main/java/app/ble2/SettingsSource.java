/*
 * Parcelable enum naming where a settings change came from, DEFAULT and INTERNAL among its values.
 * The parcel form is the constant name only, so renaming a constant changes what is written.
 */
package app.ble2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public enum SettingsSource implements Parcelable {
    DEFAULT,
    ZOOMROOM_SETTINGS,
    OOBE_SETTINGS,
    PARTNER_SDK,
    LOCK_SCREEN,
    INTERNAL,
    SCREEN_SHARE;

    public static final Parcelable.Creator<SettingsSource> CREATOR = new ParcelCreator(16);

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
