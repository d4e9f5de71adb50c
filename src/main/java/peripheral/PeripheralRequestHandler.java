package peripheral;

import androidx.lifecycle.p0_2;

import requests.RequestRegistry;

import v4.Logger2;

/**
 * Hands requests received on the peripheral side to the registered listener processes; when a
 * listener's process dies, the requests it was serving are cancelled in the registry
 * (ActionLambda case 26).
 */
public final class PeripheralRequestHandler {
    /**
     * Tagged with the simple class name, so log lines from this handler show as
     * PeripheralRequestHandler.
     */
    public final Logger2 logger = p0_2.b(PeripheralRequestHandler.class.getSimpleName(), null);
    /**
     * The registry whose jobs get cancelled when a listener process dies.
     */
    public final RequestRegistry registry;

    public PeripheralRequestHandler(RequestRegistry registry) {
        this.registry = registry;
    }
}
