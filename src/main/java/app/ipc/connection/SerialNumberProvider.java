/*
 * Returns the serial number kept in shared preferences. On first use it creates one and stores it.
 */
package app.ipc.connection;

import android.content.SharedPreferences;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SerialNumberProvider {
    /**
     * Assigned from outside. While it is null, getSerialNumber returns an empty string and stores
     * nothing.
     */
    public SerialNumberDataSource serialNumberDataSource;

    public final String getSerialNumber() {
        SerialNumberDataSource varDataSource = this.serialNumberDataSource;
        String serialNumber;
        if (varDataSource != null) {
            Object preferences = varDataSource.sharedPreferencesSource.getValue();
            Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
            serialNumber = ((SharedPreferences) preferences).getString("key_serial_number", null);
            // No stored value yet, so the last 12 characters of a random UUID are used, which is
            // its final hex group. For example, a UUID ending "-0a1b2c3d4e5f" gives
            // "0a1b2c3d4e5f".
            if (serialNumber == null) {
                String randomUUID = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID().toString()");
                serialNumber = StringsKt.takeLast(randomUUID, 12);
                SerialNumberDataSource $this$saveSerialNumber$iv = this.serialNumberDataSource;
                // Reads the field again, and throws if it has become null since the first check.
                if ($this$saveSerialNumber$iv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serialNumberDataSource");
                    throw null;
                }
                Object savedPreferences = $this$saveSerialNumber$iv.sharedPreferencesSource.getValue();
                Intrinsics.checkNotNullExpressionValue(savedPreferences, "<get-sharedPreferences>(...)");
                ((SharedPreferences) savedPreferences).edit().putString("key_serial_number", serialNumber).apply();
            }
        } else {
            serialNumber = "";
        }
        return serialNumber;
    }
}
