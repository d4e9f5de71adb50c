/*
 * Converts device advertising data into typed values. buildDeviceDataPayload and parseDeviceData
 * encode and decode a byte payload made of one hardware-model ordinal byte followed by the UTF-8
 * serial number. parseServiceInfo turns a network service discovery record into a
 * NetworkAdvertiseDataModel, querying local network interfaces when a link-local IPv6 address
 * needs a zone. Short input and out-of-range enum indexes are logged through the shared logger and
 * give a null result. Thrown failures are rethrown unchanged.
 */
package app.advertise;

import analytics.AnalyticsManager;

import android.net.nsd.NsdServiceInfo;

import androidx.lifecycle.p0_2;

import app.ble2.BleHwModel;
import app.ble2.SettingsSource;

import app.ipc.connection.HardwareUtils;
import app.ipc.connection.NetworkException;
import app.ipc.connection.NetworkUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.Pair;

import peripheral.ReconnectMode;

import util.CancellableContinuationUtils;

import v4.Logger2;

public class DeviceAdvertisementParser {
    public final AnalyticsManager analyticsManager;
    public final Logger2 logger;
    /**
     * Writes the model ordinal as a single byte, then the serial's UTF-8 bytes; e.g. ordinal 2 and
     * serial "AB" give {2, 65, 66}. The (byte) cast keeps only the low eight bits of the ordinal.
     */
    public byte[] buildDeviceDataPayload(String serialNumber, BleHwModel hwModel) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(hwModel, "hwModel");

        byte[] hwVersionBytes = new byte[]{(byte) hwModel.ordinal()};
        byte[] serialBytes = serialNumber.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(serialBytes, "this as java.lang.String).getBytes(charset)");
        return ArraysKt.plus(hwVersionBytes, serialBytes);
    }

    public DeviceAdvertisementParser(AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
        logger = p0_2.b(getClass().getSimpleName(), null);


    }

    /**
     * Reads the channel from index 1 and accepts it only when it is a valid SettingsSource
     * ordinal, logging the index and enum size otherwise; a byte above 127 is negative here and so
     * is rejected.
     */
    public final boolean hasValidChannel(byte[] payload) {
        boolean result = payload[1] >= 0 && payload[1] < SettingsSource.values().length;
        if (!result) {
            Logger2 logger2 = logger;
            String message = "Channel value in the payload is out of range: index - " + (int) payload[1]
                    + ", BleDataChannel size - " + SettingsSource.values().length;
            logger2.error(message);
        }
        return result;
    }



    public Pair parseDeviceData(byte[] payload) {

        Intrinsics.checkNotNullParameter(payload, "payload");

        // Rejects anything shorter than five bytes, so an accepted payload always has at least
        // four serial bytes after the model byte.
        if (payload.length <5) {
            logger.error("payload.size < DEVICE_DATA_PAYLOAD_MIN_SIZE");
            return null;
        }

        // The byte is sign-extended, so stored values above 127 arrive negative and fail the range
        // check below.
        int hwIndex = payload[0];
        if (hwIndex < 0 || hwIndex >= BleHwModel.values().length) {
            logger.error("Hardware model value in the payload is out of range: index - " + hwIndex
                    + ", BleHwModel size - " + BleHwModel.values().length);
            return null;
        }

        BleHwModel hwModel = BleHwModel.values()[hwIndex];
        // Everything after the model byte is the serial; e.g. {1, 83, 78, 48, 49} gives the second
        // BleHwModel constant and "SN01", provided the enum has at least two constants.
        byte[] serialBytes = ArraysKt.copyOfRange(payload, 1, payload.length);
        String serial = new String(serialBytes, Charsets.UTF_8);
        return new Pair(hwModel, serial);

    }


    /**
     * Returns null when the record is null or a mode or model index is out of range; a missing
     * serial becomes the empty string, and a missing hwModel or advertiseMode attribute defaults
     * to index 0.
     */
    public final NetworkAdvertiseDataModel parseServiceInfo(NsdServiceInfo nsdServiceInfo, boolean connectV6Address) throws NetworkException {
        try {
            Logger2 logger2 = logger;
            if (nsdServiceInfo == null) {
                logger2.error("network advertising data is null");
                return null;
            }
            byte[] serialNumberByteArray = (byte[]) nsdServiceInfo.getAttributes().get("deviceSn");
            String serialNumber = serialNumberByteArray == null ? "" : new String(serialNumberByteArray, Charsets.UTF_8);

            InetAddress ipAddress = nsdServiceInfo.getHost();
            // With connectV6Address set, the text of the "ipv6" attribute replaces the host from
            // the record; when that attribute is absent the record's host is kept and only a
            // warning is logged.
            if (connectV6Address) {
                byte[] addressBytes = (byte[]) nsdServiceInfo.getAttributes().get("ipv6");
                String addressString = addressBytes == null ? null : new String(addressBytes, Charsets.UTF_8);
                if (addressString != null) {
                    ipAddress = InetAddress.getByName(addressString);
                } else {
                    logger2.warn();
                }
            }

            String ipString = ipAddress.getHostAddress();

            // Handle IPv6 link-local addresses
            if (ipAddress instanceof Inet6Address && ((Inet6Address) ipAddress).isLinkLocalAddress()) {
                Intrinsics.checkNotNullExpressionValue(ipString, "ipAddress");
                String finalIpString = ipString;
                Logger2 networkLogger = NetworkUtils.logger;
                // A link-local IPv6 address whose text has no "%" zone gets one appended here;
                // addresses that already carry a zone, and all other addresses, pass unchanged.
                if (!StringsKt.contains(finalIpString, "%", false)) {
                    logger2.info("host is Inet6Address && host.isLinkLocalAddress && host.scopedInterface == null. Trying to get scopedInterface...");
                    List supportedDevices = HardwareUtils.supportedDevices;
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                    String first = null;
                    if (interfaces != null) {
                        List interfacesList = Collections.list(interfaces);
                        Intrinsics.checkNotNullExpressionValue(interfacesList, "list(this)");
                        Iterable allInterfaces = interfacesList;
                        Collection namedInterfaces = new ArrayList();
                        for (Object element : allInterfaces) {
                            NetworkInterface it = (NetworkInterface) element;
                            // Only interfaces whose display name is exactly eth0 or wlan0 are
                            // candidates, and they keep their enumeration order.
                            if (CancellableContinuationUtils.listOf(new String[]{"eth0", "wlan0"}).contains(it.getDisplayName())) {
                                namedInterfaces.add(element);
                            }
                        }

                        Iterable candidateInterfaces = (List) namedInterfaces;
                        Collection ipv6Interfaces = new ArrayList();
                        for (Object candidate : candidateInterfaces) {
                            NetworkInterface it = (NetworkInterface) candidate;
                            Enumeration inetAddresses = it.getInetAddresses();
                            InetAddress ipv6Address;
                            if (inetAddresses != null) {
                                List addressesList = Collections.list(inetAddresses);
                                Intrinsics.checkNotNullExpressionValue(addressesList, "list(this)");
                                Iterable addresses = addressesList;
                                ipv6Address = null;
                                for (Object addressElement : addresses) {
                                    InetAddress it2 = (InetAddress) addressElement;
                                    // An interface qualifies when it has at least one non-loopback
                                    // IPv6 address; the first such address ends the scan.
                                    if (!it2.isLoopbackAddress() && it2 instanceof Inet6Address) {
                                        ipv6Address = (InetAddress) addressElement;
                                        break;
                                    }
                                }
                            } else {
                                ipv6Address = null;
                            }
                            if (ipv6Address != null) {
                                ipv6Interfaces.add(candidate);
                            }
                        }

                        NetworkInterface networkInterface = (NetworkInterface) CollectionsKt.firstOrNull((List) ipv6Interfaces);
                        if (networkInterface != null) {
                            first = networkInterface.getName();
                        } else {
                            first = null;
                        }
                    }
                    String scopedInterface = first;

                    // With no qualifying interface the link-local address cannot be scoped, so
                    // parsing fails with NetworkException instead of returning null.
                    if (scopedInterface == null) {
                        throw new NetworkException();
                    }

                    logger2.info(Intrinsics.stringPlus("Current IPV6 scopedInterface: ", scopedInterface));
                    // The first qualifying interface name becomes the zone; e.g. "fe80::1" with
                    // wlan0 qualifying yields "fe80::1%wlan0".
                    ipString = ipString + "%" + scopedInterface;
                }
            }

            logger2.info(Intrinsics.stringPlus("received ip address: ", ipString));
            Intrinsics.checkNotNullExpressionValue(ipString, "ipAddress.also {\n       \u2026 address: $it\")\n        }");
            int port = nsdServiceInfo.getPort();
            byte[] hwModelRaw2 = (byte[]) nsdServiceInfo.getAttributes().get("hwModel");
            String hwModelRaw3 = hwModelRaw2 == null ? null : new String(hwModelRaw2, Charsets.UTF_8);

            // A non-numeric hwModel or advertiseMode attribute makes Integer.parseInt throw
            // NumberFormatException, which reaches the caller through the catch below rather than
            // producing a null result.
            Integer hwModelRaw1 =  hwModelRaw3 == null ? null : Integer.parseInt(hwModelRaw3);
            int hwVersion = hwModelRaw1 == null ? 0 : hwModelRaw1.intValue();

            byte[] advertiseModeRaw = (byte[]) nsdServiceInfo.getAttributes().get("advertiseMode");
            String advertiseModeRaw1 = advertiseModeRaw == null ? null : new String(advertiseModeRaw, Charsets.UTF_8);
            int advertiseMode = advertiseModeRaw1 == null ? 0 : Integer.parseInt(advertiseModeRaw1);

            // The mode is checked before the model, so when both are out of range only the mode
            // error is logged.
            if (advertiseMode < 0 || advertiseMode >= ReconnectMode.values().length) {
                logger2.error("advertiseMode value is out of range: " + advertiseMode
                        + ", ReconnectMode size - " + ReconnectMode.values().length);
                return null;
            }
            if (hwVersion < 0 || hwVersion >= BleHwModel.values().length) {
                logger2.error("hwModel value is out of range: " + hwVersion
                        + ", BleHwModel size - " + BleHwModel.values().length);
                return null;
            }

            return new NetworkAdvertiseDataModel(
                    ReconnectMode.values()[advertiseMode],
                    BleHwModel.values()[hwVersion],
                    serialNumber,
                    ipString,
                    port
            );
        } catch (Throwable thrown) {
            // Any throwable, including the checked UnknownHostException that InetAddress.getByName
            // can raise, is rethrown unchanged, so callers can see more than the declared
            // NetworkException.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows any throwable, including undeclared checked ones, unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast do nothing at run time; the RuntimeException return type
        // lets the call site be written as a throw statement.
        throw (T) thrown;
    }





}
