/*
 * Handles both outputs of a BLE scan: type 0 turns each ScanResult into a discovered endpoint, and
 * any other type reports a scan error. For a result, the service data under
 * BleConstants.SERVICE_DATA_UUID is parsed into an AdvertiseDataModel holding reconnect mode,
 * hardware model, a 12-byte serial and an optional IP address. The model is then filtered: an
 * empty IP is rejected when the communication method setting is network, and a serial that yields
 * no pin is skipped. Devices that pass become a BleEndpoint, which is dispatched to the
 * BleDiscoveryManager held by the OwnerRef. Errors are forwarded to the wrapper and dispatched as
 * ERR_DISCOVERY_FAILED.
 */
package app.ble.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;

import peripheral.ReconnectMode;
import app.ipc.connection.HardwareUtils;
import app.ipc.connection.TransportUtils;
import io.reactivex.functions.Consumer;
import scanner.BleDiscoveryWrapper;
import app.ble2.BleConstants;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import app.analytics.keys.AnalyticsEvent;
import mapping.ResultCodes;
import app.bluetooth.BleDiscoveryManager;
import app.bluetooth.OwnerRef;
import settings.AppSettings;
import settings.SecureSetting;
import nearby.bluetooth.BluetoothError;
import app.endpoint2.DiscoveredEndpoint;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import v4.Logger2;
import kotlin.text.Charsets;
import app.advertise.AdvertiseDataModel;
import app.advertise.DeviceAdvertisementParser;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class DiscoveryCallback implements Consumer {
    // 0 handles scan results, any other value handles scan errors
    public final int type;
    public final BleDiscoveryWrapper owner;
    /**
     * Source of the BleDiscoveryManager that receives found endpoints and result codes.
     */
    public final OwnerRef callback;

    public DiscoveryCallback(BleDiscoveryWrapper owner, OwnerRef callback, int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Guards the enum lookups below. Java bytes are signed, so a byte of 0x80 or above arrives as
     * a negative int and is rejected here instead of indexing values().
     */
    private static boolean isValidIndex(int index, int length) {
        return index >= 0 && index < length;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        OwnerRef callback = this.callback;
        BleDiscoveryWrapper owner = this.owner;
        switch (type) {
            case 0: {
                ScanResult result = (ScanResult) value;
                gb.Intrinsics.checkNotNullParameter(owner, "this$0");
                gb.Intrinsics.checkNotNullParameter(callback, "$callback");
                gb.Intrinsics.checkNotNullExpressionValue(result, "it");
                BluetoothDevice device = result.getDevice();
                ScanRecord scanRecord = result.getScanRecord();
                Map serviceData;
                if (scanRecord == null) {
                    serviceData = null;
                } else {
                    serviceData = scanRecord.getServiceData();
                }
                // A record without service data is treated as an empty map, so the lookup below
                // finds nothing and nothing is dispatched.
                if (serviceData == null) {
                    serviceData = Collections.emptyMap();
                }
                ScanRecord manufacturerRecord = result.getScanRecord();
                if ((manufacturerRecord == null ? null : manufacturerRecord.getManufacturerSpecificData()) == null) {
                    new SparseArray<>(0);
                }
                AdvertiseDataModel model = null;
                gb.Intrinsics.checkNotNullExpressionValue(device, "bluetoothDevice");
                gb.Intrinsics.checkNotNullExpressionValue(serviceData, "serviceData");
                BleDiscoveryManager manager = callback.owner;
                manager.getClass();
                // Only the payload under this UUID is considered; a device without it produces no
                // model and no dispatch.
                byte[] data = (byte[]) serviceData.get(BleConstants.SERVICE_DATA_UUID);
                if (data != null) {
                    DeviceAdvertisementParser parser = manager.analyticsReporter;
                    parser.getClass();
                    // Layout: byte 0 is a ReconnectMode ordinal, byte 1 is a BleHwModel ordinal,
                    // bytes 2 to 13 are the serial, and bytes 14 to 17 are an IP address. For
                    // example, 18 bytes starting 0, 1 give ReconnectMode.values()[0],
                    // BleHwModel.values()[1], a 12-byte serial and a 4-byte IP. A shorter payload
                    // or an out-of-range ordinal leaves model null.
                    if (data.length >= 14
                            && isValidIndex(data[0], ReconnectMode.values().length)
                            && isValidIndex(data[1], BleHwModel.values().length)) {
                        ReconnectMode reconnectMode = ReconnectMode.values()[data[0]];
                        BleHwModel hwModel = BleHwModel.values()[data[1]];
                        byte[] snBytes = ArraysKt.copyOfRange(data, 2, 14);
                        Charset charset = Charsets.UTF_8;
                        // The serial bytes are decoded as UTF-8 and later passed to
                        // getPinFromDeviceSn2 and into the BleEndpoint.
                        String deviceSn = new String(snBytes, charset);
                        int dataLength = data.length;
                        Logger2 logger = parser.logger;
                        byte[] ipBytes;
                        // A 20-byte payload is taken to carry a WLAN MAC instead of an IP, so the
                        // IP is left empty and a VERSION_MISMATCH analytics event is logged.
                        if (dataLength == 20) {
                            logger.warn("MISMATCH IN VERSION OBSERVED, EXPECTED IP-ADDRESS BUT RECEIVED WLAN MAC!!!!");
                            analytics.AnalyticsManager analytics = parser.analyticsManager;
                            analytics.getClass();
                            analytics.logEvent(AnalyticsEvent.VERSION_MISMATCH, MapsKt.emptyMap());
                            ipBytes = new byte[0];
                        } else {
                            byte[] candidateIp;
                            try {
                                // copyOfRange throws when the payload ends before byte 18, for
                                // example with a 16-byte payload, and that case is mapped to an
                                // empty IP.
                                candidateIp = ArraysKt.copyOfRange(data, 14, 18);
                            } catch (IndexOutOfBoundsException ex) {
                                candidateIp = new byte[0];
                            }
                            // An IP equal to HardwareUtils.localAddress counts as a dummy and is
                            // also replaced by an empty array.
                            if (java.util.Arrays.equals(candidateIp, HardwareUtils.localAddress)) {
                                logger.warn("Expected IP address, but received dummy ip");
                                ipBytes = new byte[0];
                            } else {
                                try {
                                    ipBytes = ArraysKt.copyOfRange(data, 14, 18);
                                } catch (IndexOutOfBoundsException ex) {
                                    ipBytes = new byte[0];
                                }
                            }
                        }
                        model = new AdvertiseDataModel(reconnectMode, hwModel, deviceSn, ipBytes);
                    }
                    if (model != null) {
                        BleHwModel hwModel = model.getHwModel();
                        String ipAddress = HardwareUtils.formatIpAddress(model.getIpAddress());
                        int ipLength = ipAddress.length();
                        Logger2 logger = manager.logger;
                        String deviceSn = model.getDeviceSn();
                        // Rejects the device with ERR_VERSION_MISMATCH when the formatted IP is
                        // empty and COMMUNICATOR_COMMUNICATION_METHOD equals network. The return
                        // then skips the pin lookup and the dispatch. With any other setting, a
                        // device without an IP carries on.
                        if (ipLength == 0) {
                            Logger2 transportLogger = TransportUtils.logger;
                            AppSettings settings = manager.secureSettings;
                            gb.Intrinsics.checkNotNullParameter(settings, "<this>");
                            if (gb.Intrinsics.areEqual(settings.getSetting(SecureSetting.COMMUNICATOR_COMMUNICATION_METHOD), "network")) {
                                String address = device.getAddress();
                                gb.Intrinsics.checkNotNullExpressionValue(address, "device.address");
                                logger.warn("(address = " + address + ", hwModel = " + hwModel + ", serial = " + deviceSn
                                        + ") : invalid ip address. Ignoring the device..");
                                manager.dispatchConnectionResult(BleResultCode.ERR_VERSION_MISMATCH);
                                return;
                            }
                        }
                        // A null pin means the device is only logged and skipped, with no result
                        // code dispatched.
                        String pin = HardwareUtils.getPinFromDeviceSn2(deviceSn);
                        if (pin == null) {
                            String address = device.getAddress();
                            gb.Intrinsics.checkNotNullExpressionValue(address, "device.address");
                            logger.warn("(address = " + address + ", hwModel = " + hwModel + ", serial = " + deviceSn
                                    + ") : invalid serial. Unable to get pin. Ignoring the device..");
                        } else {
                            String address = device.getAddress();
                            gb.Intrinsics.checkNotNullExpressionValue(address, "device.address");
                            // The endpoint carries the serial, the device address, an empty
                            // string, the pin, the hardware model and the formatted IP, which may
                            // be empty.
                            BleEndpoint bleEndpoint = new BleEndpoint(deviceSn, address, "", pin, hwModel, ipAddress);
                            DiscoveryConfig transportMethod = DiscoveryConfig.BLE;
                            // The model's advertise mode is passed to the manager alongside the
                            // endpoint.
                            manager.dispatchEndpointFound(new DiscoveredEndpoint(bleEndpoint, transportMethod), model.getAdvertiseMode());
                        }
                    }
                }
                return;
            }
            default: {
                Throwable error = (Throwable) value;
                gb.Intrinsics.checkNotNullParameter(owner, "this$0");
                gb.Intrinsics.checkNotNullParameter(callback, "$callback");
                gb.Intrinsics.checkNotNullExpressionValue(error, "it");
                // The error goes first to the wrapper's second field, then is logged and mapped to
                // a BLE result code for the manager.
                owner.second.error(error);
                BluetoothError bluetoothError = BluetoothError.ERR_DISCOVERY_FAILED;
                BleDiscoveryManager manager = callback.owner;
                manager.logger.info(gb.Intrinsics.stringPlus(bluetoothError, "device discovering failed with: "));
                manager.dispatchConnectionResult(ResultCodes.toBleResultCode(bluetoothError));
            }
        }
    }
}
