/*
 * Function0 that, when invoked, reads an endpoint through the owner's communication controller.
 * Kind 0 returns the connected endpoint held in the registry, and every other kind returns the
 * endpoint loaded as persistent. Each lookup is bracketed by the owner logger's enter and exit
 * calls, with a present/absent flag in the entry message.
 */
package ble.peripheral.client;

import app.ble2.BleEndpoint;
import app.connection2.CommunicationManager;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;
import runtime.Lambda;

import v4.Logger2;

public final class EndpointSupplier extends Lambda implements Function0 {
    public final int kind;
    public final BlePeripheralClientManagerStub owner;

    public EndpointSupplier(BlePeripheralClientManagerStub blePeripheralClientManagerStub, int i) {
        super(0);
        this.kind = i;
        this.owner = blePeripheralClientManagerStub;
    }

    public final BleEndpoint resolveEndpoint() {
        // Becomes true only when the looked-up endpoint is non-null; it feeds only the log
        // message.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Logger2 log = this.owner.logger;
                CommunicationManager communicationManager = this.owner.communicationWrapper;
                // The registry field is read directly; a null result means no connected endpoint
                // and is returned as null.
                if (communicationManager.controller.endpointRegistry.connectedEndpoint != null) {
                    z = true;
                }
                log.enter(Intrinsics.S(Boolean.valueOf(z), "getConnectedEndpoint() - is connected: "));
                Intrinsics.S(communicationManager.controller.endpointRegistry.connectedEndpoint, "getConnectedEndpoint() ");
                this.owner.logger.exit();
                return communicationManager.controller.endpointRegistry.connectedEndpoint;
            default:
                Logger2 log2 = this.owner.logger;
                CommunicationManager communicationManager2 = this.owner.communicationWrapper;
                // loadPersistentEndpoint runs once for the flag, once for the discarded call below
                // and once for the return value, so each lookup performs three loads.
                if (communicationManager2.controller.endpointRegistry.loadPersistentEndpoint() != null) {
                    z = true;
                }
                log2.enter(Intrinsics.S(Boolean.valueOf(z), "getPersistentEndpoint() - : "));
                Intrinsics.S(communicationManager2.controller.endpointRegistry.loadPersistentEndpoint(), "getPersistentEndpoint() ");
                this.owner.logger.exit();
                return communicationManager2.controller.endpointRegistry.loadPersistentEndpoint();
        }
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both branches forward to resolveEndpoint, which switches on kind itself, so this switch
        // does not change the result.
        switch (this.kind) {
            case 0:
                return resolveEndpoint();
            default:
                return resolveEndpoint();
        }
    }
}
