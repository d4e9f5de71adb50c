/*
 * Static hardware helpers. It holds a fixed list of six supported BLE hardware models and the byte
 * form of the address 0.0.0.0. It also formats raw address bytes as dotted text and takes a PIN
 * from the last four characters of a device serial number.
 */
package app.ipc.connection;

import androidx.lifecycle.p0_2;
import app.ble2.BleHwModel;
import coroutines.CancellableContinuationUtils;
import java.net.InetAddress;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import v4.Logger2;
import kotlin.text.StringsKt;

public abstract class HardwareUtils {
    public static final List supportedDevices = CancellableContinuationUtils.listOf(new BleHwModel[]{BleHwModel.KONG,
            BleHwModel.DIDDY, BleHwModel.SEGA, BleHwModel.TINY, BleHwModel.DIXIE, BleHwModel.LEMMY});
    public static final byte[] localAddress;
    public static final Logger2 logger;

    static {
        try {
            // A numeric literal is parsed directly without any name lookup and yields four bytes.
            // The checked UnknownHostException that the method declares is rethrown unchecked.
            InetAddress byName = InetAddress.getByName("0.0.0.0");
            localAddress = byName.getAddress();
            logger = p0_2.b("HardwareUtils", null);
        } catch (Throwable th) {
            // The `throw` here only satisfies definite assignment of the final fields. sneakyThrow
            // itself throws before it could return.
            throw sneakyThrow(th);
        }
    }

    public static final String getPinFromDeviceSn2(String deviceSn) {
        Intrinsics.checkNotNullParameter(deviceSn, "deviceSn");
        // Serials shorter than four characters give null. For example, "AB12345" yields "2345".
        if (deviceSn.length() < 4) {
            logger.warn("getPinFromDeviceSn() deviceSn.length < 4");
            return null;
        }
        return StringsKt.takeLast(deviceSn, 4);
    }

    public static final String formatIpAddress(byte[] src) {
        Intrinsics.checkNotNullParameter(src, "src");
        // An empty array gives an empty string. Any other array must hold at least four bytes, or
        // indexing throws, and bytes after the fourth are ignored.
        if (src.length == 0) {
            return "";
        }
        int first = src[0] & 255;
        int second = src[1] & 255;
        int third = src[2] & 255;
        int fourth = src[3] & 255;
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(".");
        builder.append(second);
        builder.append(".");
        builder.append(third);
        builder.append(".");
        builder.append(fourth);
        return builder.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
