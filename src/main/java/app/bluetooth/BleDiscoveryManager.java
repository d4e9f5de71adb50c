/*
 * Runs BLE device discovery for the Transport base type. setAdvertising records a start event,
 * builds the scan filters and runs a Bluetooth self-check. On success it starts a low-latency scan
 * with a ten-minute timeout and sets the scanner's scanning flag, with results observed on the
 * Android main thread by two DiscoveryCallback handlers. On failure it reports a mapped result
 * code through dispatchConnectionResult. isAvailable and getTransportMethod both read that
 * scanning flag, reset runs the registered observer actions and then stops the scan, and onChanged
 * releases the GATT connection and the state receiver.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.p0_2;

import gb.k_2;

import io.sentry.h3_2;

import java.util.ArrayList;

import analytics.AnalyticsManager;

import app.ble2.BleHwModel;
import app.ble2.BleHwModelGroups;
import app.ble2.DiscoveryConfig;

import org.slf4j.Logger;

import scantasks.ScanRequest;

import app.endpoint2.Transport;
import app.endpoint2.TransportType;

import app.ble.connection.BleConnectionManager;
import app.ble.connection.DiscoveryCallback;
import app.ble.connection.GattClient;

import v4.Logger2;

import app.advertise.DeviceAdvertisementParser;

import nearby.bluetooth.BluetoothError;
import bluetooth.BluetoothStateReceiver;
import scanner.BleDiscoveryWrapper;

import settings.AppSettings;

import scanner.BleScanState;
import scanner.BleScanner;
import scanner.ScanCallbackWrapper;
import scanner.SelfRestartingScanner;
import scanner.ScanTimeoutRunnable;

import state.StateStore;

import timing.HandlerHolder;

import mapping.ResultCodes;

import kotlin.jvm.functions.Function0;

/**
 * Bluetooth Low Energy transport implementation for device discovery.
 */
public final class BleDiscoveryManager extends Transport {

    public final Logger2 logger;
    /**
     * Owns the scan wrapper, the GATT connection and the state receiver; every scan, stop and
     * teardown step in this class goes through it.
     */
    public final BleConnectionManager bleController;
    public final AnalyticsManager analytics;
    public final AppSettings secureSettings;
    /**
     * Built from the same analytics manager passed to the constructor.
     */
    public final DeviceAdvertisementParser analyticsReporter;
    /**
     * Wraps this manager so the discovery callbacks and the failure path in setAdvertising can
     * reach its logger and dispatchConnectionResult.
     */
    public final OwnerRef callbackAdapter;

    public BleDiscoveryManager(@NonNull Context context, @NonNull AnalyticsManager analyticsManager,
                               @NonNull AppSettings secureSettings) {

        k_2.j(context, "context");
        k_2.j(analyticsManager, "analyticsManager");
        k_2.j(secureSettings, "secureSettings");

        this.analytics = analyticsManager;
        this.secureSettings = secureSettings;
        // The logger is tagged with the simple class name, "BleDiscoveryManager".
        this.logger = p0_2.b(BleDiscoveryManager.class.getSimpleName(), null);
        this.bleController = new BleConnectionManager(context);
        this.analyticsReporter = new DeviceAdvertisementParser(analyticsManager);
        this.callbackAdapter = new OwnerRef(this);
    }

    @Override
    public void onChanged() {
        // Disconnects and then closes the GATT client, clearing the reference so a repeated call
        // skips that step.
        BleConnectionManager controller = this.bleController;
        Logger2 controllerLogger = controller.log;
        controllerLogger.trace();
        controllerLogger.debug("disconnect()");
        GattClient gattClient = controller.connection;
        if (gattClient != null) {
            gattClient.disconnect();
            gattClient.close();
            controller.connection = null;
        }
        // The receiver field is cleared after unregistering because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered; a second call therefore
        // does nothing.
        BluetoothStateReceiver receiver = controller.stateReceiver;
        if (receiver != null) {
            controller.context.unregisterReceiver(receiver);
            controller.stateReceiver = null;
        }
    }

    @NonNull
    @Override
    public TransportType getTransportMethod() {
        // Reports BLE only while a scan is marked as running, otherwise NONE.
        return isAvailable() ? TransportType.BLE : TransportType.NONE;
    }

    @Override
    public boolean isAvailable() {
        // True only after a successful setAdvertising has set the scanning flag on the scanner's
        // state; before any scan it holds whatever the state was created with.
        return ((BleScanState) ((StateStore) bleController.discovery.first).state).scanning;
    }

    @Override
    public void setScanning(boolean scanning) {
        // No-op for BLE
    }

    @Override
    public void setAdvertising(boolean enabled, boolean afterStartup) {
        DiscoveryConfig settings = DiscoveryConfig.BLE;
        // The start event is recorded before the self-check, so it is logged even when discovery
        // then fails.
        analytics.trackDiscoveryStart(enabled, afterStartup, settings);
        Iterable hwModels = BleHwModelGroups.standardHwModels;
        ArrayList<ScanFilter> filters = new ArrayList<>(db.c_2.l1(hwModels, 10));
        // One filter is added per model in the standard group, each with manufacturer id 474 and
        // empty data; with an empty group the list stays empty.
        for (BleHwModel hwModel : (Iterable<BleHwModel>) hwModels) {
            filters.add(new ScanFilter.Builder()
                    .setManufacturerData(474, new byte[0])
                    .build());
        }

        BleConnectionManager controller = this.bleController;
        OwnerRef callback = this.callbackAdapter;
        BluetoothError status = BluetoothUtils.selfCheck(controller.context);
        // An OK status is turned into null, so null means "proceed" and any other status takes the
        // failure branch.
        if (status == BluetoothError.OK) {
            status = null;
        }
        if (status == null) {
            BleDiscoveryWrapper discovery = controller.discovery;
            // Any previous scan is stopped first, so repeated calls replace the running scan
            // instead of adding another.
            discovery.stopScan();
            ((Logger2) discovery.second).debug("startDiscovery()");
            BleScanner scanner = (BleScanner) (StateStore) discovery.first;
            // Scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(2).build();
            // The wrapper and the scanner reference each other, and a new scan session is created
            // on every start.
            ScanCallbackWrapper wrapper = new ScanCallbackWrapper();
            wrapper.scanner = scanner;
            scanner.scanCallback = wrapper;
            BluetoothAdapter adapter = scanner.adapter;
            SelfRestartingScanner session = new SelfRestartingScanner(new h3_2(adapter), new HandlerHolder());
            scanner.scanSession = session;
            ScanCallbackWrapper scanCallback = scanner.scanCallback;
            session.third.b("Starting ble scan!");
            session.first.startBleScan(filters, scanSettings, scanCallback);
            HandlerHolder timeoutHandler = (HandlerHolder) session.second;
            // The stop request carries the same session, callback, filters and settings that
            // started the scan, so the timeout can end exactly this scan.
            ScanRequest stopRequest = new ScanRequest(session, scanCallback, filters, scanSettings, 5);
            // Stop the scan after ten minutes
            ScanTimeoutRunnable timeout = new ScanTimeoutRunnable(stopRequest, timeoutHandler, 600000L);
            timeoutHandler.handler.postDelayed(timeout, 600000L);
            // Setting scanning to true and publishing it through setState is what makes
            // isAvailable and getTransportMethod report BLE.
            BleScanState state = (BleScanState) scanner.state;
            state.scanning = true;
            scanner.setState(state);
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
            sa.b_2 results = scanner.resultSubject;
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Results are subscribed on the computation scheduler and delivered on the Android
            // main thread, so both handlers run there.
            io.reactivex.Observable observable = results.subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // Both handlers share the same discovery wrapper and owner reference and differ only
            // in their last argument, 0 and 1.
            DiscoveryCallback onNext = new DiscoveryCallback(discovery, callback, 0);
            DiscoveryCallback onError = new DiscoveryCallback(discovery, callback, 1);
            ma.a_2 observer = new ma.a_2(onNext, onError);
            observable.subscribe(observer);
            // The observer is kept on the discovery wrapper after subscribing.
            discovery.third = observer;
        } else {
            // On failure no scan is started and the scanning flag is not touched, so isAvailable
            // keeps its previous value.
            String message = k_2.S(status, "startDiscovery() selfCheck is failed, status = ");
            controller.log.error(message);
            BleDiscoveryManager owner = callback.owner;
            owner.logger.debug(k_2.S(status, "device discovering failed with: "));
            // The self-check status is mapped to a BLE result code and reported through the owning
            // manager.
            owner.dispatchConnectionResult(ResultCodes.toBleResultCode(status));
        }
    }

    @Override
    public void reset() {
        // Every registered observer action runs before the stop event is recorded and the scan is
        // stopped.
        for (Function0 action : (ArrayList<Function0>) observers) {
            action.invoke();
        }
        final DiscoveryConfig settings = DiscoveryConfig.BLE;
        analytics.trackDiscoveryStop(settings);
        bleController.discovery.stopScan();
    }
}
