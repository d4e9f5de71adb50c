/*
 * NSD discovery listener for an NsdDiscovery owner. It keeps the owner's networkAvailable flag in
 * step with discovery: set when discovery starts, cleared when a service is lost, discovery stops
 * or discovery fails to start. Found services are filtered by type and name before a resolve is
 * requested with a new ServiceResolveListener, and a failed start posts a RestartRunnable to the
 * owner's main handler.
 */
package app.socket;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import gb.Intrinsics;

import v4.Logger2;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {

    public final NsdDiscovery owner;

    public ServiceDiscoveryListener(NsdDiscovery owner) {
        this.owner = owner;
    }

    @Override
    public final void onDiscoveryStarted(String regType) {
        Intrinsics.j(regType, "regType");
        NsdDiscovery owner = this.owner;
        Logger2 logger = owner.logger;
        Intrinsics.S(regType, "onDiscoveryStarted ");
        logger.d();
        owner.networkAvailable = true;
    }

    /**
     * Resolves only services of type "_http._tcp." named "logiAdvertisingService".
     */
    @Override
    public final void onServiceFound(NsdServiceInfo service) {
        Intrinsics.j(service, "service");
        NsdDiscovery owner = this.owner;
        Intrinsics.S(service, "onServiceFound ");
        owner.logger.d();
        if (!Intrinsics.d(service.getServiceType(), "_http._tcp.")) {
            owner.logger.a(Intrinsics.S(service.getServiceType(), "Unknown Service Type: "));
            return;
        }
        // Services of the right type but any other name are dropped without a log entry.
        if (Intrinsics.d("logiAdvertisingService", service.getServiceName())) {
            Logger2 logger = owner.logger;
            Intrinsics.S(service.getServiceName(), "Trying to resolve ");
            logger.d();
            NsdManager nsdManager = owner.nsdManager;
            // Without an NsdManager nothing is resolved; each resolve gets its own new listener.
            if (nsdManager != null) {
                nsdManager.resolveService(service, new ServiceResolveListener(owner));
            }
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo service) {
        Intrinsics.j(service, "service");
        NsdDiscovery owner = this.owner;
        Logger2 logger = owner.logger;
        Intrinsics.S(service, "service lost ");
        logger.d();
        // Any lost service clears the flag, including one that the type or name filter would have
        // dropped.
        owner.networkAvailable = false;
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        Intrinsics.j(serviceType, "serviceType");
        NsdDiscovery owner = this.owner;
        Logger2 logger = owner.logger;
        Intrinsics.S(serviceType, "Discovery stopped: ");
        logger.d();
        owner.networkAvailable = false;
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.j(serviceType, "serviceType");
        NsdDiscovery owner = this.owner;
        Logger2 logger = owner.logger;
        Intrinsics.S(errorCode, "Discovery failed: Error code:");
        logger.d();
        owner.networkAvailable = false;
        // The restart is posted to mainHandler instead of being called here, so
        // reportDiscoveryFailure runs later through that handler.
        owner.mainHandler.post(new RestartRunnable(owner, 0));
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.j(serviceType, "serviceType");
        // A failed stop is only logged; networkAvailable is left unchanged.
        Logger2 logger = owner.logger;
        Intrinsics.S(errorCode, "Stop discovery failed: Error code:");
        logger.d();
    }
}
