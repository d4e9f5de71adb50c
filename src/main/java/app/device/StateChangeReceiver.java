/*
 * Broadcast receiver that invokes a callback when an intent's action matches its kind: kind 0 the
 * Bluetooth adapter state-change action, any other kind the location providers-changed action.
 * Intents whose action is absent or different are ignored, and neither path does any other work.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.regex.Pattern;

import functions.OnClickAction;
import lang.Intrinsics;
import logging.DeviceUtils;

public final class StateChangeReceiver extends BroadcastReceiver {
  public final OnClickAction callback;
  public final int kind;

  public StateChangeReceiver(OnClickAction callback, int kind) {
    super();
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (this.kind) {
      case 0:
        // A null intent maps to a null action, which never equals the Bluetooth action, so nothing
        // runs.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.bluetooth.adapter.action.STATE_CHANGED")) {
          // Only the Bluetooth path logs before invoking the callback.
          DeviceUtils.logMessage(this, "Bluetooth state changed!");
          this.callback.invoke();
        }
        break;
      default:
        if (intent != null) {
          String action = intent.getAction();
          if (action != null) {
            // The pattern is compiled on every location broadcast. matches requires the whole
            // action string to fit it, not just a prefix.
            Pattern compile = Pattern.compile("android.location.PROVIDERS_CHANGED");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            if (compile.matcher(action).matches()) {
              this.callback.invoke();
              break;
            }
          }
        }
        break;
    }
  }
}
