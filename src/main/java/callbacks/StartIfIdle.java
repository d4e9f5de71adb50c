package callbacks;

import app.permission.PermissionGroup;
import app.permission.PermissionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.state.MutableState;

/**
 * Zero-argument callback that asks for a permission group only when some of its permissions are
 * still missing; both kind branches behave the same.
 */
public final class StartIfIdle extends Lambda implements Function0 {
  public final int kind;
  public final PermissionSource endpoint;
  public final MutableState started;

  public StartIfIdle(PermissionGroup group, MutableState state, int kind) {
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
    PermissionSource endpoint;
    switch (kind) {
      case 0:
        endpoint = this.endpoint;
        started = this.started;
        PermissionGroup group1 = (PermissionGroup) endpoint;
        // Nothing happens when every permission is already granted, so started stays unchanged.
        if (group1.isAllGranted()){
          return;
        }
        // The flag is set before the request, so observers see it even if the request returns
        // synchronously.
        started.setValue(true);
        group1.requestPermissions();
        break;
      default:
        endpoint = this.endpoint;
        started = this.started;
        PermissionGroup group2 = (PermissionGroup) endpoint;
        if (group2.isAllGranted()){
          return;
        }
        started.setValue(true);
        group2.requestPermissions();
    }
  }
}
