/*
 * Disposable-effect body that registers a StateChangeReceiver on the captured context and returns
 * a DisposeAction that holds that context and receiver. Kind 0 listens for Bluetooth adapter state
 * changes; any other kind listens for location provider changes. The receiver is created with the
 * same kind, so the action it checks matches the filter it was registered with, and the callback
 * fires only for that change.
 */
package app.device;

import android.content.Context;
import android.content.IntentFilter;

import effects.DisposeAction;
import functions.OnClickAction;
import lang.Intrinsics;
import lang.LambdaBase;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ReceiverRegistrar extends LambdaBase implements Function1 {
  public final int kind;

  public final Context context;
  public final OnClickAction callback;

  public ReceiverRegistrar(Context context, OnClickAction callback, int kind) {
    super(1);
    this.kind = kind;
    this.context = context;
    this.callback = callback;
  }

  public final DisposableEffectResult invoke(DisposableEffectScope scope) {
    int kind = this.kind;
    Context context = this.context;
    OnClickAction callback = this.callback;
    switch (kind) {
      case 0:
        // Only a null scope is rejected; the scope is not otherwise used.
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        StateChangeReceiver stateChangeReceiver = new StateChangeReceiver(callback, 0);
        // Each invocation registers a new receiver, and the returned result keeps a reference to
        // that exact receiver instance.
        context.registerReceiver(stateChangeReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        return new DisposeAction(context, 13, stateChangeReceiver);
      default:
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // Kind 1 is passed explicitly, so any non-zero kind here still makes the receiver check
        // the location action.
        StateChangeReceiver stateChangeReceiver2 = new StateChangeReceiver(callback, 1);
        context.registerReceiver(stateChangeReceiver2, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        return new DisposeAction(context, 14, stateChangeReceiver2);
    }
  }

  @Override
  public final Object invoke(Object obj) {
    // Both kinds take the same path here; the Bluetooth or location choice is made in the typed
    // invoke above.
    switch (this.kind) {
      case 0:
        return invoke((DisposableEffectScope) obj);
      default:
        return invoke((DisposableEffectScope) obj);
    }
  }
}
