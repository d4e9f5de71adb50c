package effects;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose side of a receiver's DisposableEffect (ReceiverRegistrar): unregisters the receiver
 * it registered. Kind 13 is the Bluetooth-state receiver's, 14 the location-providers one's.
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
        this.context.unregisterReceiver(this.receiver);
    }
}
