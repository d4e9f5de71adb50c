/*
 * A zero-argument click callback asks for a group of runtime permissions only while some are still
 * missing, and sets a shared state flag to true just before it launches the request. invoke calls
 * startIfIdle for every kind value. Both branches of startIfIdle do the same work, so kind selects
 * a branch without changing the behavior.
 */
package callbacks;

import com.google.accompanist.permissions.MultiplePermissionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class StartIfIdle extends Lambda implements functions.OnClickAction {
  public final int kind;
  public final MultiplePermissionsState endpoint;
  public final MutableState started;

  public StartIfIdle(MultiplePermissionsState group, MutableState state, int kind) {
    super(0);
    this.kind = kind;
    endpoint = group;
    started = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        startIfIdle();
        break;
      default:
        startIfIdle();
    }
    return Unit.INSTANCE;
  }

  public final void startIfIdle() {
    MutableState started;
    MultiplePermissionsState endpoint;
    switch (kind) {
      case 0:
        endpoint = this.endpoint;
        started = this.started;
        MultiplePermissionsState group1 = endpoint;
        // An early return when every permission is already granted leaves the flag untouched, so
        // the flag only becomes true when a request is actually launched.
        if (group1.getAllPermissionsGranted()){
          return;
        }
        // The flag is set before the request is launched, so the state already reads true while
        // the permission request is running.
        started.setValue(true);
        group1.launchMultiplePermissionRequest();
        break;
      default:
        endpoint = this.endpoint;
        started = this.started;
        MultiplePermissionsState group2 = endpoint;
        if (group2.getAllPermissionsGranted()){
          return;
        }
        started.setValue(true);
        group2.launchMultiplePermissionRequest();
    }
  }
}
