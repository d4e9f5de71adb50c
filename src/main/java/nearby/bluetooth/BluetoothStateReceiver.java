/*
 * Broadcast receiver that waits for the Bluetooth adapter to reach a requested state, then runs a
 * callback. enable picks the target: on when true, off when false. Each broadcast's state is
 * logged with the target and compared to it. The callback runs on every matching broadcast, not
 * only the first.
 */
package nearby.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final boolean enable;
    public final Function0 callback;

    public BluetoothStateReceiver(Function0 onClickAction, boolean enable) {
        super();
        this.enable = enable;
        this.callback = onClickAction;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // 12 is BluetoothAdapter.STATE_ON, 10 is BluetoothAdapter.STATE_OFF
        int i = 12;
        if (!this.enable) {
            i = 10;
        }
        // A missing extra yields -1, which matches neither target state.
        int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
        app.bluetooth.BluetoothUtils.logger.debug("onReceive() state = " + intExtra + ", requestedState = " + i);
        if (intExtra == i) {
            this.callback.invoke();
        }
    }
}
