package app.ui;

import app.device.DeviceRepository;
import app.device.DeviceService;

import functions.Function0;

import io.sentry.q_2;

import jvmsupport.Lambda;
import jvmsupport.Reflection;

import koincomponent.KoinComponent;

import koincontext.GlobalContext;

import koincore.Koin;

/**
 * Resolves one of two services from the global Koin container when a lazy property is first read;
 * kind 0 yields DeviceService and any other kind yields DeviceRepository.
 */
public final class KoinResolver extends Lambda implements Function0 {
    public final int kind;
    public final KoinComponent owner;

    public KoinResolver(KoinComponent component, int kind) {
        super(0);

        this.kind = kind;
        this.owner = component;
    }

    @Override
    public final Object invoke() {
        // Both owner modes take the same path, so the owner's mode does not change which container
        // is used.
        switch (this.kind) {
            case 0: {
                q_2 koinApplication;
                switch (((LazyServices) this.owner).mode) {
                    case 0:
                        koinApplication = GlobalContext.b;
                        if (koinApplication == null) {
                            // Resolution fails with this exception if it runs before the Koin
                            // application is started, so the lazy value must not be read that
                            // early.
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                    default:
                        koinApplication = GlobalContext.b;
                        if (koinApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                }
                // Looks the service up by its class with no qualifier and no parameters.
                return ((Koin) koinApplication.a).b.a(null, Reflection.factory.b(DeviceService.class), null);
            }
            default: {
                q_2 koinApplication;
                switch (((LazyServices) this.owner).mode) {
                    case 0:
                        koinApplication = GlobalContext.b;
                        if (koinApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                    default:
                        koinApplication = GlobalContext.b;
                        if (koinApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                }
                // Same lookup as kind 0, but keyed by DeviceRepository.
                return ((Koin) koinApplication.a).b.a(null, Reflection.factory.b(DeviceRepository.class), null);
            }
        }
    }
}
