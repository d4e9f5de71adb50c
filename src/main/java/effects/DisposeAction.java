package effects;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of app.device.ReceiverRegistrar's effects: unregisters the receiver that the
 * effect registered (kind 13 the Bluetooth state receiver, kind 14 the location one).
 */
public final class DisposeAction implements DisposableEffectResult {
    public final Context context;
    public final int kind;
    public final BroadcastReceiver receiver;

    public DisposeAction(Context context, int kind, BroadcastReceiver receiver) {
        this.context = context;
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void dispose() {
        context.unregisterReceiver(receiver);
    }
}
