/*
 * Helpers that read transport settings. They map a name to "network" or "ble", decide whether
 * auto-reconnect is on, and read the network port with a fallback default.
 */
package app.ipc.connection;

import androidx.lifecycle.p0_2;
import kotlin.jvm.internal.Intrinsics;
import v4.Logger2;
import settings.AppSettings;
import settings.SecureSetting;

public abstract class TransportUtils {
    /**
     * Tagged with the AppSettings class name, not this class's name.
     */
    public static final Logger2 logger = p0_2.b(AppSettings.class.getSimpleName(), null);

    public static final String toTransportName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Any string other than exactly "network", including an empty one, maps to "ble".
        if (Intrinsics.areEqual(str, "network")) {
            return "network";
        }
        return "ble";
    }

    public static final boolean isAutoReconnectEnabled(AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "<this>");
        SecureSetting autoReconnect = SecureSetting.COMMUNICATOR_AUTO_RECONNECT;
        // Both "true" and an empty value count as enabled. Any other value, such as "false",
        // disables auto-reconnect.
        return Intrinsics.areEqual(
                appSettings.getSetting(autoReconnect),
                "true")
                || Intrinsics
                        .areEqual(appSettings.getSetting(autoReconnect),
                        "");
    }

    public static final int getCommunicatorPort(AppSettings appSettings) {
        Logger2 logger2 = logger;
        Intrinsics.checkNotNullParameter(appSettings, "<this>");
        // The default 4380 stays when parsing fails or the value is out of range.
        int port = 4380;
        try {
            String portSetting = AppSettings.readSetting(appSettings.store,
                    "logi.communicator.communication-network-port");
            Intrinsics.checkNotNullExpressionValue(portSetting,
                    "getSetting(SecureSetting\u2026MMUNICATION_NETWORK_PORT)");
            Integer intValue = Integer.parseInt(portSetting);
            int value = intValue.intValue();
            // Values outside 0..63356 are rejected. For example, "70000" keeps 4380 while "8080"
            // gives 8080.
            if (value < 0 || value > 63356) {
                intValue = null;
            }

            if (intValue == null) {
                logger2.verbose();
            } else {
                port = intValue;
            }
        } catch (NumberFormatException nfe) {
            nfe.toString();
            logger2.verbose();
        }
        return port;
    }
}
