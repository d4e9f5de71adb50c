/*
 * KoinComponent whose services field resolves, on first access and under synchronization, the
 * DeviceRepository when mode is 1 or the DeviceService for any other mode.
 */
package app.ui;

import app.base.AnimationComposables;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyServices implements KoinComponent {
    public final int mode;
    public final Lazy services;

    public LazyServices(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.services = AnimationComposables.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 1));
                return;
            default:
                this.services = AnimationComposables.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 0));
                return;
        }
    }

    /**
     * Uses Koin's default component lookup, which reads the global context.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
