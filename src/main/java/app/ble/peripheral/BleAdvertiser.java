/*
 * Starts and stops BLE advertising through a BleManager that this class creates and owns.
 * createChannel runs three checks: the serial length, the network state when the communication
 * method is "network", and the Bluetooth check. It then builds advertise data carrying the
 * reconnect mode, the zero-padded serial and an IPv4 address, and posts a delayed start request to
 * the manager. getCipher and isReady both report status from the manager's isAdvertising. reset
 * records a stop event and tears down the GATT manager's advertiser and peripheral state.
 */
package app.ble.peripheral;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.ParcelUuid;

import androidx.lifecycle.LoggerFactory;

import app.advertise.DeviceAdvertisementParser;
import app.analytics.AnalyticsManager;
import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import app.ble.BleManager;
import app.ble.server.GattServerManager;
import app.ble.server.PeripheralState;
import app.ble2.BleResultCode;
import app.ble2.BleUuids;
import app.ble2.DiscoveryConfig;
import app.bluetooth.BluetoothError;
import app.bluetooth.BluetoothUtils;
import app.collections.ByteArrays;
import app.common.RequestTask;
import app.core.ValuePair;
import app.endpoint2.TransportType;
import app.ipc.connection.HardwareUtils;
import app.ipc.connection.NetworkUtils;
import app.ipc.connection.SerialNumberProvider;
import peripheral.ReconnectMode;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.support.BleExtensions;
import app.support.CommonHelpers;
import app.text.CharsetConstants;
import app.text.StringHelpers;
import app.connection3.ChannelFactory;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import v4.Logger2;

public final class BleAdvertiser implements ChannelFactory {
    public final Logger2 log;
    public final BleManager bleManager;
    public final Context context;

    public final AnalyticsManager analyticsManager;
    public final AppSettings secureSettings;
    public final SerialNumberProvider serialNumber;
    public final DeviceAdvertisementParser requestBuilder;

    public BleAdvertiser(Context context, AnalyticsManager analyticsManager, AppSettings secureSettings, SerialNumberProvider serialNumberHelper) {
        this.context = context;
        this.analyticsManager = analyticsManager;
        this.secureSettings = secureSettings;
        this.serialNumber = serialNumberHelper;

        this.log = LoggerFactory.create(BleAdvertiser.class.getSimpleName(), null);

        this.bleManager = new BleManager(this.context);
        this.requestBuilder = new DeviceAdvertisementParser(analyticsManager);
    }

    @Override
    public TransportType getCipher() {
        // Reports BLE only while the manager says it is advertising, and NONE otherwise, including
        // during the one-second delay before a posted start runs.
        return this.bleManager.isAdvertising()
                ? TransportType.BLE
                : TransportType.NONE;
    }

    @Override
    public BleResultCode createChannel(ReconnectMode reconnectMode) {
        String deviceSn = this.serialNumber.getSerialNumber();

        // The length is counted in chars, and a serial shorter than 4 is rejected before any
        // network or Bluetooth work is done.
        if (deviceSn.length() < 4) {
            this.log.warn("startAdvertising(): deviceSn.length (" + deviceSn.length() + ") < ADVERTISE_SERVICE_MIN_DATA_SN_SIZE (4)");

            return BleResultCode.ERR_ADVERTISING_NOT_SUPPORTED;
        }

        // Only the "network" communication method requires a connected network
        boolean isNetworkEnable;
        // Objects.equals tolerates a missing setting, which falls to the else branch and counts as
        // acceptable.
        if (Objects.equals(this.secureSettings.getString(SettingKeys.COMMUNICATOR_COMMUNICATION_METHOD), "network")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
            if (connectivityManager == null) {
                NetworkUtils.log.info("Could not find ConnectivityManager");
                isNetworkEnable = false;
            } else {
                isNetworkEnable = BleExtensions.isNetworkConnected(connectivityManager);
            }
        } else {
            isNetworkEnable = true;
        }
        this.log.info("Is it acceptable to start ble advertising: " + isNetworkEnable);

        if (!isNetworkEnable) {
            return BleResultCode.ERR_NETWORK_DISABLED;
        }

        AdvertiseData.Builder advertiseBuilder = new AdvertiseData.Builder()
                .setIncludeDeviceName(false)
                .addManufacturerData(474, new byte[]{});

        ParcelUuid uuidServiceBleLE = BleUuids.SERVICE_UUID;
        // The serial is read a second time here, and this value is the one that is padded and
        // advertised.
        String serial = this.serialNumber.getSerialNumber();

        // First non-loopback IPv4 address, or the dummy address when none is found
        byte[] address = null;
        try {
            // Any exception thrown while enumerating interfaces is logged by the catch below, and
            // the dummy address is used instead.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            search:
            for (NetworkInterface networkInterface : interfaces) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        address = ((Inet4Address) inetAddress).getAddress();
                        // The labeled break leaves both loops at the first match, so interface
                        // order decides which address is advertised.
                        break search;
                    }
                }
            }
        } catch (Exception exception) {
            HardwareUtils.log.error(exception);
        }
        if (address == null) {
            address = HardwareUtils.DUMMY_IP_ADDRESS;
        }

        Charset charset = CharsetConstants.DEFAULT_CHARSET;
        byte[] data = serial.getBytes(charset);
        // The padding compares encoded byte length, not char count, and a serial of 12 bytes or
        // more is left unchanged.
        if (data.length < 12) {
            // Pad the serial number with leading zeros
            data = (StringHelpers.repeat(12 - data.length, "0") + serial).getBytes(charset);
        }
        // Service data layout is the reconnect mode ordinal byte, then the byte 8, then the serial
        // bytes, then the address. For example, mode ordinal 1 with serial "ABC123" and an IPv4
        // address gives 1, 8, the 12 bytes of "000000ABC123" and 4 address bytes, 18 bytes in all.
        advertiseBuilder.addServiceData(uuidServiceBleLE, ByteArrays.concat(ByteArrays.concat(new byte[]{(byte) reconnectMode.ordinal(), (byte) 8}, data), address));

        AdvertiseData advertiseData = advertiseBuilder.build();


        final DiscoveryConfig configType = DiscoveryConfig.BLE;
        // The attempt is recorded before the Bluetooth check, so it is counted even when that
        // check fails.
        this.analyticsManager.record(reconnectMode, configType, 0);

        BluetoothError err = BluetoothUtils.checkBluetooth(this.bleManager.context);
        if (err == BluetoothError.OK) {
            Logger2 managerLog = this.bleManager.log;
            // When advertising is already running, nothing new is posted and the freshly built
            // advertise data is dropped, while the result is still taken from the Bluetooth check.
            if (this.bleManager.isAdvertising()) {
                managerLog.info("startAdvertising() advertising already started");
            } else {
                managerLog.info("startAdvertising()");
                // The flag is raised at once, before the delayed request runs.
                this.bleManager.advertisingEnabled = true;
                managerLog.trace();
                // Advertising itself starts after a one second delay
                this.bleManager.handler.postDelayed(new RequestTask(this.bleManager, 12, advertiseData), 1000L);
            }
        }
        // The result reflects only the Bluetooth check, not whether the posted request later
        // succeeds.
        return BleExtensions.toResultCode(err);
    }

    @Override
    public boolean isReady() {
        return this.bleManager.isAdvertising();
    }

    @Override
    public void reset() {
        // The stop event is logged on every call, even when advertising was already stopped.
        this.analyticsManager.logEvent(AnalyticsEvent.STOP_ADVERTISING, CommonHelpers.mapOf(new ValuePair(AnalyticsKey.ADVERTISING_METHOD_TYPE, "BLE")));

        BleManager manager = this.bleManager;
        Logger2 managerLog = manager.log;
        if (!manager.isAdvertising()) {
            managerLog.info("stopAdvertising() advertising already stopped");
        } else {
            managerLog.info("stopAdvertising()");
            // Clearing every pending callback and message also drops a start request that
            // createChannel posted and that has not yet fired.
            manager.handler.removeCallbacksAndMessages(null);
            manager.advertisingEnabled = false;
            GattServerManager gattManager = manager.gattManager;
            BluetoothLeAdvertiser advertiser = gattManager.advertiser;
            if (advertiser != null) {
                advertiser.stopAdvertising(gattManager.advertiseCallback);
            }
            // The advertiser reference is cleared even when it was already null. The peripheral
            // state's advertising flag is then lowered and pushed through updateState.
            gattManager.advertiser = null;
            PeripheralState state = (PeripheralState) gattManager.state;
            state.advertising = false;
            gattManager.updateState(state);
        }
    }
}
