package core;

import android.content.Context;

import app.ble.peripheral.Communicator;
import app.ble.peripheral2.AdvertisingController;
import app.ble2.DiscoveryConfig;
import app.ipc.connection.ObservableMap;
import app.ipc.connection.ObservableSet;
import app.ipc.connection.SerialNumberProvider;

import settings.AppSettings;

/**
 * The server (device) side's merged holder, as BlePeripheralServerStub uses it (its full twin is
 * app/core/MultiHolder.kt, which is not built):
 * - {@code new Manager(context)} is the server side's analytics manager;
 * - {@code new Manager(context, analytics)} is the factory of the server controller
 *   (MultiHolder.createAdvertisingController) and of the communicator
 *   (MultiHolder.createCommunicationController).
 * The device role is not part of this app (hardware model COMPANION is a client model, and the
 * server side's own checks keep it off), so the factory is not built: making it throws, before
 * the server manager registers anything.
 */
public final class Manager extends analytics.AnalyticsManager {
    public Manager(Context context) {
        super(context);
    }

    public Manager(Context context, Manager analytics) {
        super(context);
        throw new UnsupportedOperationException("The BLE peripheral (device) role is not built into this app");
    }

    /** The advertising controller for an advertising method (not built, see the class). */
    public AdvertisingController createServerController(DiscoveryConfig advertisingMethod, AppSettings settings, SerialNumberProvider serialNumberHelper) {
        throw new UnsupportedOperationException("The BLE peripheral (device) role is not built into this app");
    }

    /** The communicator for an advertising and a communication method (not built, see the class). */
    public Communicator createAdvertiser(DiscoveryConfig advertisingMethod, DiscoveryConfig communicationMethod,
            AdvertisingController server, AppSettings settings, ObservableSet listeners, ObservableMap requestListeners,
            SerialNumberProvider serialNumberHelper) {
        throw new UnsupportedOperationException("The BLE peripheral (device) role is not built into this app");
    }
}
