/*
 * Groups several PermissionEntry objects and exposes derived values for the denied entries and for
 * whether all are granted. It also launches one request for every permission through the
 * activity-result launcher.
 */
package app.permission;

import app.base.AnimationComposables;
import app.base.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import state.ComputedValue;

public final class PermissionGroup implements PermissionHolder {
   public CoroutineUtils launcher;
   public final List permissionHolders;
   public final List permissionStates;
   /**
    * Initialised before the constructor body runs, so it already exists by the time allGranted's
    * lambda reads it.
    */
   public final ComputedValue deniedStates = AnimationComposables.derivedStateOf(new PermissionCheckLambda(this, 1));
   public final ComputedValue allGranted;

   public PermissionGroup(List permissions) {
      // Both lists are the same object, so entries read through either one agree.
      this.permissionStates = permissions;
      this.permissionHolders = permissions;
      this.allGranted = AnimationComposables.derivedStateOf(new PermissionCheckLambda(this, 0));
      AnimationComposables.derivedStateOf(new PermissionCheckLambda(this, 2));
   }

   public final boolean isAllGranted() {
      return (Boolean)this.allGranted.getValue();
   }

   public final void requestPermissions() {
      CoroutineUtils launcher = this.launcher;
      Unit launched;
      if (launcher != null) {
         Iterable entries = this.permissionHolders;
         // Permissions are requested in list order, including ones that are already granted.
         ArrayList<String> permissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

         for(PermissionEntry entry : (Iterable<PermissionEntry>)entries) {
            permissions.add(entry.permission);
         }

         launcher.launch(permissions.toArray(new String[0]));
         launched = Unit.INSTANCE;
      } else {
         launched = null;
      }

      // launcher must be assigned before requestPermissions is called; otherwise the call throws
      // here.
      if (launched == null) {
         throw new IllegalStateException("ActivityResultLauncher cannot be null");
      }
   }
}
