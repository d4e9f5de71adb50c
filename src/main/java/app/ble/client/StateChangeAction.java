/*
 * A zero-argument callback run by BluetoothStateMonitor's receivers. Index 0 reports onReady and
 * sets the owner's bluetoothOn flag, but only when the flag was clear; any other index reports
 * onClosed and clears the flag. The outer and inner switches test the same index, so each outer
 * branch always ends up in the matching inner case.
 */
package app.ble.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateChangeAction extends Lambda implements Function0 {

    public final BluetoothStateMonitor owner;
    public final int index;

    public StateChangeAction(BluetoothStateMonitor owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BluetoothStateMonitor owner = this.owner;
        switch (index) {
            case 0: {
                switch (index) {
                    case 0: {
                        // This guard keeps onReady from repeating when open() already reported the
                        // adapter as on, or when several on events arrive in a row.
                        if (!owner.bluetoothOn) {
                            owner.callback.onReady();
                            owner.bluetoothOn = true;
                        }
                        break;
                    }
                    default: {
                        // There is no guard here, so every off event calls onClosed, even when the
                        // flag is already false.
                        owner.callback.onClosed();
                        owner.bluetoothOn = false;
                        break;
                    }
                }
                return unit;
            }
            default: {
                switch (index) {
                    case 0: {
                        if (!owner.bluetoothOn) {
                            owner.callback.onReady();
                            owner.bluetoothOn = true;
                        }
                        break;
                    }
                    default: {
                        owner.callback.onClosed();
                        owner.bluetoothOn = false;
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
