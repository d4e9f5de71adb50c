/*
 * Lazily fetches a service from the root scope of the globally started Koin application: kind 0
 * returns the DeviceService and any other kind the DeviceRepository. The owner must be a
 * LazyServices, and both of its mode values take the same path. If no Koin application has been
 * started, the call throws IllegalStateException. It is the initializer of LazyServices'
 * synchronized lazy, so the lookup happens on first access, not at construction.
 */
package app.ui;

import app.device.DeviceRepository;
import app.device.DeviceService;

import kotlin.jvm.functions.Function0;

import org.koin.core.KoinApplication;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;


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
        switch (this.kind) {
            case 0: {
                KoinApplication koinApplication;
                // The owner is cast to LazyServices; any other KoinComponent throws
                // ClassCastException here.
                switch (((LazyServices) this.owner).mode) {
                    case 0:
                        koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
                        if (koinApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                    default:
                        koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
                        if (koinApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                }
                // No qualifier and no parameters are passed, so the unqualified definition for the
                // class is returned from the root scope.
                return koinApplication.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null);
            }
            default: {
                KoinApplication koinApplication;
                switch (((LazyServices) this.owner).mode) {
                    case 0:
                        koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
                        if (koinApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                    default:
                        koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
                        if (koinApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started".toString());
                        }
                        break;
                }
                return koinApplication.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null);
            }
        }
    }
}
