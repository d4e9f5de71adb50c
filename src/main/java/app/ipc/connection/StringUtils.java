/*
 * Decides whether a string is a bare numeric IP address. It parses the string as a URI host,
 * strips IPv6 brackets and tests the result with InetAddresses.isNumericAddress.
 */
package app.ipc.connection;

import android.net.InetAddresses;
import androidx.lifecycle.p0_2;
import java.net.URI;
import kotlin.jvm.internal.Intrinsics;
import v4.Logger2;

public abstract class StringUtils {
    public static final Logger2 logger = p0_2
                .b("StringUtils", null);

    public static final boolean validateStringIsIpAddress(String str) {
        boolean result;
        Intrinsics.checkNotNullParameter(str, "value");
        String incomeMessage = "validateStringIsIpAddress, income value: " + str;
        Logger2 logger = StringUtils.logger;
        logger.debug();
        String parsedHostName = null;

        URI generatedUri = null;
        try {
            // First tries the string as the host component. If that fails, it retries as the
            // authority "//"+str. If both fail, the result is false.
            generatedUri = new URI(null, null, str, -1, null, null, null);
        } catch (Exception e) {
        }
        if (generatedUri == null) {
            try {
                generatedUri = new URI("//" + str);
            } catch (Exception e) {
            }
        }
        if (generatedUri != null) {
            String host = generatedUri.getHost();
            if (host != null) {
                // Strip the brackets around IPv6 literals
                parsedHostName = vd.k_2.f1(vd.k_2.f1(host, "[", ""), "]", "");
            }
        }
        String parsedMessage = "parsed ip address result: " + parsedHostName;
        logger.debug();

        if (parsedHostName == null) {
            result = false;
        } else {
            result = InetAddresses.isNumericAddress(parsedHostName);
        }
        String resultMessage = "validateStringIsIpAddress result: " + result;
        logger.debug();
        return result;
    }
}
