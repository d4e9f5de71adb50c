package service;

import androidx.lifecycle.p0_2;

import v4.Logger2;

/**
 * The network discovery service of the peripheral side; it logs the server status it gets back
 * after recreating its server (ActionLambda case 27).
 */
public final class NetDiscoveryService {
    /**
     * One logger per instance, tagged with the class's simple name.
     */
    public final Logger2 logger = p0_2.b(NetDiscoveryService.class.getSimpleName(), null);
}
