/*
 * Builds the discovery transport for the configured mode and starts or stops it from the lists of
 * registered scan callbacks. The constructor picks a BLE, network or combined transport by the
 * mode's ordinal. It publishes that transport in Shared.scope and in EndpointManager, along with
 * an EndpointRegistry bound to it. startDiscovery and both remove methods end in
 * updateDiscoveryState, which resets the transport if it is active and restarts advertising for
 * each list that is not empty.
 */
package app.connection2;

import android.content.Context;

import androidx.lifecycle.p0_2;

import app.advertise.DeviceAdvertisementParser;
import app.ble2.DiscoveryConfig;
import app.bluetooth.BleDiscoveryManager;
import app.bluetooth.ScanCallback;
import app.endpoint2.EndpointManager;
import app.endpoint2.Transport;
import app.socket.NsdDiscovery;

import kotlinx.coroutines.flow.MutableStateFlow;

import connection.DiscoveryService;

import errors.UnsupportedModeException;

import gb.k_2;

import settings.AppSettings;

import analytics.AnalyticsManager;

import v4.Logger2;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoveryManager implements DiscoveryService {
    public final Logger2 log;
    public final Transport discovery;
    public final DiscoveryConfig mode;
    /**
     * Registered BLE callbacks; a non-empty list requests BLE discovery in updateDiscoveryState.
     */
    public final LinkedList bleCallbacks;
    /**
     * Registered network callbacks; a non-empty list requests network discovery in
     * updateDiscoveryState.
     */
    public final LinkedList networkCallbacks;
    /**
     * Whether the next discovery is a user's scan for the device list (true) rather than a search
     * for one device to connect to (false); it is handed to the transport's setScanning.
     */
    public final AtomicBoolean discoveryFlag = new AtomicBoolean(false);

    public DiscoveryManager(Context context, AnalyticsManager analyticsManager, DiscoveryConfig mode, AppSettings settings) {
        k_2.j(context, "context");
        k_2.j(analyticsManager, "analyticsManager");
        k_2.j(settings, "settings");
        this.mode = mode;
        this.log = p0_2.b(DiscoveryManager.class.getSimpleName(), null);

        new DeviceAdvertisementParser(analyticsManager);
        this.bleCallbacks = new LinkedList();
        this.networkCallbacks = new LinkedList();

        // Kind 0 listener owned by this manager, added to whichever transport is built below.
        StateListener listener = new StateListener(0, this);
        MutableStateFlow scope = Shared.scope;

        // Ordinal 0 gives a BleDiscoveryManager, 1 an NsdDiscovery and 2 a CombinedDiscovery of
        // both; any other mode throws UnsupportedModeException.
        int ordinal = mode.ordinal();
        Transport discovery;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnsupportedModeException(4);
                } else {
                    BleDiscoveryManager bleDiscovery = new BleDiscoveryManager(context, analyticsManager, settings);
                    NsdDiscovery networkDiscovery = new NsdDiscovery(context, analyticsManager, settings);
                    discovery = new CombinedDiscovery(bleDiscovery, networkDiscovery);
                }
            } else {
                discovery = new NsdDiscovery(context, analyticsManager, settings);
            }
        } else {
            discovery = new BleDiscoveryManager(context, analyticsManager, settings);
        }
        // Shared.mainScope is the same flow, so readers of either field see this transport.
        Shared.scope.setValue(discovery);

        discovery.listeners.add(listener);
        this.discovery = discovery;
        // EndpointManager.transport and registry are static, so a second DiscoveryManager replaces
        // the first one's values.
        EndpointManager.transport = discovery;
        // The discovery history the service's dump prints: what this transport finds, kept once
        // each of its scans stops.
        app.endpoint2.EndpointRegistry history = new app.endpoint2.EndpointRegistry();
        history.setTransport(discovery);
        EndpointManager.registry = history;
    }

    @Override
    public final void stop() {
        // Resets the transport, then calls its onChanged. The callback lists are kept, so a later
        // updateDiscoveryState starts discovery again if they hold callbacks.
        Transport transport = this.discovery;
        transport.reset();
        transport.onChanged();
    }

    public final void removeNetworkDiscoveryCallback(ScanCallback discoveryCallback) {
        k_2.j(discoveryCallback, "discoveryCallback");
        // Scanning is set to false before the removal, so the restart in updateDiscoveryState runs
        // with scanning off.
        this.discovery.setScanning(false);
        // Removes every network entry whose delegate is this callback, duplicates included;
        // nothing changes if none match.
        this.networkCallbacks.removeIf(new DiscoveryCallbackPredicate(discoveryCallback, 0));
        updateDiscoveryState();
    }

    public final void removeBleDiscoveryCallback(ScanCallback discoveryCallback) {
        k_2.j(discoveryCallback, "discoveryCallback");
        // Unlike the network case, the scanning setting is left as it was.
        this.bleCallbacks.removeIf(new DiscoveryCallbackPredicate(discoveryCallback, 1));
        updateDiscoveryState();
    }

    public final void updateDiscoveryState() {
        // With one network callback and no BLE callbacks this ends in setAdvertising(true, false);
        // with both lists empty it only resets the transport, if it was active.
        boolean isNetworkDiscoveryRequested = !networkCallbacks.isEmpty();
        boolean isBleDiscoveryRequested = !bleCallbacks.isEmpty();
        log.flush();
        Transport discovery = this.discovery;
        // An active transport is reset first, so each change of the requested set restarts
        // discovery from a stopped state.
        if (discovery.isAvailable()) {
            discovery.reset();
        }
        if (isNetworkDiscoveryRequested || isBleDiscoveryRequested) discovery.setAdvertising(isNetworkDiscoveryRequested, isBleDiscoveryRequested);
    }

    /**
     * Starts discovering for the registered callbacks, in the mode discoveryFlag asks for (guess:
     * the decompiled callers set the flag, add their callback, then call this).
     */
    public final void startDiscovery() {
        // The flag is read at this call; changing it later only takes effect through another
        // setScanning call.
        this.discovery.setScanning(this.discoveryFlag.get());
        updateDiscoveryState();
    }
}
