/*
 * Status of a permission that is not granted, carrying whether the platform advises showing a
 * rationale. Instances compare by that flag, and PermissionCheckLambda reads them.
 */
package app.permission;

import io.sentry.g3_2;

public final class DeniedStatus implements PermissionStatus {
   public final boolean shouldShowRationale;

   public DeniedStatus(boolean shouldShowRationale) {
      this.shouldShowRationale = shouldShowRationale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeniedStatus)) {
         return false;
      } else {
         return this.shouldShowRationale == ((DeniedStatus)other).shouldShowRationale;
      }
   }

   @Override
   public final int hashCode() {
      // Gives 1 for true and 0 for false; both branches return the value unchanged.
      int value = this.shouldShowRationale ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      return g3_2.k(new StringBuilder("Denied(shouldShowRationale="), this.shouldShowRationale, ')');
   }
}
