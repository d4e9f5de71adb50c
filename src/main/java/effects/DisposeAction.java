package effects;

import android.content.BroadcastReceiver;
import android.content.Context;

import runtime.DisposableEffectResult;

/**
 * What a DisposableEffect that registered a broadcast receiver hands back: leaving the
 * composition unregisters that receiver (app.device.ReceiverRegistrar; kind 13 is the Bluetooth
 * state receiver, 14 the location provider one).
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
