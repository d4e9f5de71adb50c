/*
 * Result callback for one permission request. It ignores the reported grant flag, re-reads the
 * status from the platform and writes it into the entry's state.
 */
package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionRefreshAction extends Lambda implements Function1 {
   public final PermissionEntry state;

   public PermissionRefreshAction(PermissionEntry entry) {
      super(1);
      this.state = entry;
   }

   @Override
   public final Object invoke(Object granted) {
      ((Boolean)granted).booleanValue();
      PermissionEntry entry = this.state;
      PermissionStatus status = entry.computeStatus();
      entry.state.setValue(status);
      return Unit.INSTANCE;
   }
}
