/*
 * Both variants do the same thing: check the NsdDiscovery and call its reportDiscoveryFailure, so
 * the variant only records which listener posted it, 0 from ServiceDiscoveryListener and 1 from
 * ServiceResolveListener.
 */
package app.socket;

import gb.Intrinsics;

/**
 * Posted to the main handler after a discovery or resolve failure.
 */
public final class RestartRunnable implements Runnable {

    public final int variant;
    public final NsdDiscovery service;

    public RestartRunnable(final NsdDiscovery service, final int variant) {
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                final NsdDiscovery owner = service;
                Intrinsics.j(owner, "this$0");
                owner.reportDiscoveryFailure();
            } break;
            default: {
                final NsdDiscovery resolver = service;
                Intrinsics.j(resolver, "this$0");
                resolver.reportDiscoveryFailure();
            } break;
        }
    }
}
