package app.lambdas;

import app.ble.BleManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument lambda R8 merged with others; kind is the index it gave this body (21), the only
 * one the code uses: the adapter-off callback of the device-side BLE manager.
 */
public final class StateCallback extends Lambda implements Function0 {
    public final int kind;
    public final BleManager manager;

    public StateCallback(int kind, BleManager manager) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * kind is not read: every instance calls onAdapterOff.
     */
    @Override
    public Object invoke() {
        manager.onAdapterOff();
        return Unit.INSTANCE;
    }
}
