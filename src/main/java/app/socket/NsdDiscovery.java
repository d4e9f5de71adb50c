/*
 * Finds devices on the local network through Android's NsdManager and turns each service info into
 * a NETWORK endpoint. setAdvertising fetches the manager and starts DNS-SD discovery with a new
 * ServiceDiscoveryListener. reset notifies observers and stops discovery with that same listener,
 * so the two methods share nsdManager and discoveryListener. parseServiceInfo builds a BleEndpoint
 * from the parsed advertisement, records it in analytics and posts a DispatchTask to the main
 * thread. When no manager is available, reportDiscoveryFailure clears the analytics discovery
 * records, logs a DISCOVERY_ERROR event and dispatches ERR_DISCOVERY_FAILED.
 */
package app.socket;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.p0_2;

import java.net.InetAddress;
import java.util.ArrayList;

import app.ipc.connection.NetworkException;
import app.ipc.connection.TransportUtils;
import app.ipc.connection.ValidationException;
import app.advertise.DeviceAdvertisementParser;
import app.advertise.NetworkAdvertiseDataModel;
import analytics.AnalyticsManager;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import logging.Logger;
import v4.Logger2;
import kotlin.Pair;
import peripheral.ReconnectMode;
import settings.AppSettings;
import tasks.DispatchTask;
import app.endpoint2.DiscoveredEndpoint;
import app.endpoint2.Transport;
import app.endpoint2.TransportType;

import nb.d0_2;

import ua.b0_2;

public final class NsdDiscovery extends Transport {
    public final Context context;
    public final AnalyticsManager analytics;
    public final AppSettings secureSettings;
    public final Logger2 logger;
    public boolean discovering;
    public final DeviceAdvertisementParser serviceParser;
    /**
     * Bound to the main looper, so DispatchTasks posted from parseServiceInfo run on the main
     * thread, whatever thread parsed the service.
     */
    public final Handler mainHandler;
    /**
     * Kept because stopServiceDiscovery must get the same listener instance that discoverServices
     * was started with; it is null before the first start and after reset.
     */
    public ServiceDiscoveryListener discoveryListener;
    public NsdManager nsdManager;
    /**
     * Read by isAvailable and getTransportMethod; while it is false, the transport reports NONE.
     */
    public boolean networkAvailable;
    public Integer requestedPort;

    public NsdDiscovery(Context context, AnalyticsManager analytics, AppSettings secureSettings) {
        this.context = context;
        this.analytics = analytics;
        this.secureSettings = secureSettings;
        this.logger = p0_2.b(NsdDiscovery.class.getSimpleName(), null);
        this.serviceParser = new DeviceAdvertisementParser(analytics);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setAdvertising(boolean enabled, boolean forced) {
        // The start is recorded in analytics before the manager lookup, so it is logged even when
        // discovery then fails.
        this.analytics.onDiscoveryStarted(enabled, forced, DiscoveryConfig.NETWORK);
        // "servicediscovery" is the NSD system service name. The manager is fetched again on each
        // start because onChanged drops the cached one.
        this.nsdManager = (NsdManager) this.context.getSystemService("servicediscovery");

        // Without a manager no discovery starts, and the failure path reports ERR_DISCOVERY_FAILED
        // instead.
        if (this.nsdManager == null) {
            this.logger.warn("startDiscovery() nsdManager is null");
            this.reportDiscoveryFailure();
            return;
        }

        // Discovery Mode: START SERVICE DISCOVERY
        this.discoveryListener = new ServiceDiscoveryListener(this);
        // Protocol 1 is NsdManager.PROTOCOL_DNS_SD. Results arrive on the listener, which holds a
        // reference back to this transport.
        this.nsdManager.discoverServices("_http._tcp.", 1, this.discoveryListener);
    }

    @Override
    public void reset() {
        // Each registered observer is invoked first, before analytics records the stop and
        // discovery is halted.
        for (kotlin.jvm.functions.Function0 observer : (ArrayList<kotlin.jvm.functions.Function0>) this.observers) {
            observer.invoke();
        }
        this.analytics.onDiscoveryStopped(DiscoveryConfig.NETWORK);

        // Both are needed to stop discovery; if setAdvertising never ran, the stop call is
        // skipped.
        if (this.nsdManager != null && this.discoveryListener != null) {
            this.nsdManager.stopServiceDiscovery(this.discoveryListener);
        }
        // Cleared so that a repeated reset does not pass the already stopped listener to
        // stopServiceDiscovery again.
        this.discoveryListener = null;
    }

    @Override
    public void setScanning(boolean scanning) {
        this.discovering = scanning;
    }

    @Override
    public boolean isAvailable() {
        return this.networkAvailable;
    }

    @Override
    public TransportType getTransportMethod() {
        // Example: with networkAvailable false, callers see TransportType.NONE even while
        // discovery is running.
        if (this.networkAvailable) return TransportType.NETWORK;
        return TransportType.NONE;
    }

    @Override
    public final void onChanged() {
        this.nsdManager = null;
    }


    /**
     * Stored discovery records are cleared first. Then the error event carries STATUS
     * ERR_DISCOVERY_FAILED and method NETWORK, and only after that is the failure code passed to
     * dispatchConnectionResult.
     */
    public final void reportDiscoveryFailure() {
        ((ArrayList) this.analytics.discoveryRecords).clear();
        this.analytics.logEvent(AnalyticsEvent.DISCOVERY_ERROR, b0_2.t1(new Pair[]{
                new Pair(AnalyticsKey.STATUS, "ERR_DISCOVERY_FAILED"),
                new Pair(AnalyticsKey.CONNECTION_METHOD_TYPE, "NETWORK")}));
        dispatchConnectionResult(BleResultCode.ERR_DISCOVERY_FAILED);
    }

    /**
     * tmpsn is passed through unchanged to analytics.onEndpointDiscovered; nothing else here reads
     * it.
     */
    public final void parseServiceInfo(NsdServiceInfo serviceInfo, Integer tmpsn) {
        gb.k_2.S(serviceInfo, "parseServiceInfo ");
        this.logger.debug();

        try {
            DeviceAdvertisementParser advertisementParser = this.serviceParser;
            AppSettings appSettings = this.secureSettings;
            Logger addressLogger = TransportUtils.logger;
            // The force-IPv6 setting is read on every call, so a change takes effect for the next
            // service without restarting discovery.
            boolean forceIpv6 = gb.k_2.d(AppSettings.readSetting(appSettings.store, "logi.communicator.use.force-ipv6-address"), "true");

            NetworkAdvertiseDataModel model = advertisementParser.parseServiceInfo(serviceInfo, forceIpv6);

            // A null model yields nothing: no analytics record and no dispatch for this service.
            if (model != null) {
                gb.k_2.S(model, " ");
                this.logger.debug();

                String deviceSn = model.getDeviceSn();
                String ip = model.getIpAddress();
                int port = model.getPort();

                BleHwModel hwModel = model.getHwModel();
                ReconnectMode advertiseMode = model.getAdvertiseMode();
                // The serial number identifies the endpoint. IP and port are combined into one
                // address value, and the other text fields stay empty.
                BleEndpoint endpoint = new BleEndpoint(deviceSn, d0_2.i1(port, ip), "", "", hwModel, "");

                DiscoveredEndpoint discoveryEvent = new DiscoveredEndpoint(endpoint, DiscoveryConfig.NETWORK);

                this.analytics.onEndpointDiscovered(endpoint, advertiseMode, tmpsn);
                // Analytics is updated on the calling thread, while the discovery event, together
                // with the advertise mode, is delivered later on the main thread.
                this.mainHandler.post(new DispatchTask(this, discoveryEvent, advertiseMode, 7));
            }

        } catch (ValidationException validationException) {
            // Bad IP or port data is only logged: no failure result is dispatched for it.
            Logger logger = this.logger;
            logger.error(gb.k_2.S(validationException, "Invalid IP address or port value! Unable to parse Service Info data. Details: "));
        } catch (NetworkException networkException) {
            Logger logger2 = this.logger;
            // If serviceInfo or its host is null, the message shows the word null in place of the
            // address, because StringBuilder appends a null String that way.
            StringBuilder stringBuilder = new StringBuilder("Received IpV6 link local address ");
            String inetAddress = null;
            if (serviceInfo != null) {
                InetAddress inetAddress2 = serviceInfo.getHost();
                if (inetAddress2 != null) inetAddress = inetAddress2.getHostAddress();
            }
            stringBuilder.append(inetAddress).append(". Can't get current IPv6 scope interface");
            logger2.error(stringBuilder.toString());
        }
    }
}
