package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * Receives the adapter's ACTION_STATE_CHANGED broadcasts: keeps the new state (a
 * BluetoothAdapter.STATE_* value, -1 before the first broadcast) and hands itself to callback.
 * onlyOn limits the reports to STATE_ON; false reports every state.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final Function1 callback;
    public final boolean onlyOn;
    public int state = -1;

    public BluetoothStateReceiver(Function1 callback, boolean onlyOn) {
        this.callback = callback;
        this.onlyOn = onlyOn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // -1 when the extra is missing; with onlyOn false it is stored and reported like any
        // state.
        int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
        // A filtered state leaves state unchanged and does not call callback.
        if (onlyOn && newState != BluetoothAdapter.STATE_ON) {
            return;
        }
        state = newState;
        // The receiver itself is passed, so the callback reads state from it.
        callback.invoke(this);
    }

    @Override
    public String toString() {
        return "BluetoothStateReceiver(state=" + state + ")";
    }
}
