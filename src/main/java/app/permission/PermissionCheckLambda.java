/*
 * Computes the derived permission values that PermissionGroup builds, chosen by index. Index 0
 * answers whether every permission is granted, index 1 lists the entries not yet granted, and any
 * other index answers whether some denied permission should show a rationale. Each value reads the
 * group's entries through their observable state, so derived-state holders recompute when an
 * entry's status changes.
 */
package app.permission;

import errors.NoBranchException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionCheckLambda extends Lambda implements Function0 {
   public final int index;
   public final PermissionGroup owner;

   public PermissionCheckLambda(PermissionGroup owner, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
   }

   public final Boolean evaluate() {
      GrantedStatus granted = GrantedStatus.INSTANCE;
      int index = this.index;
      boolean result = true;
      PermissionGroup owner = this.owner;
      switch(index) {
      case 0: {
         List entries = owner.permissionHolders;
         // An empty list skips the loop and yields true, so a group with no permissions counts as
         // all granted.
         if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            PermissionStatus status;
            do {
               if (!iterator.hasNext()) {
                  return result;
               }

               status = (PermissionStatus)((PermissionEntry)iterator.next()).state.getValue();
               Intrinsics.checkNotNullParameter(status, "<this>");
            } while(Intrinsics.areEqual(status, granted));

            // once a permission is not granted, the result depends on whether anything is left to request
            if (!((List)owner.deniedStates.getValue()).isEmpty()) {
               result = false;
            }
         }

         return result;
      }
      default: {
         List entries = owner.permissionHolders;
         if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
               PermissionStatus status = (PermissionStatus)((PermissionEntry)iterator.next()).state.getValue();
               Intrinsics.checkNotNullParameter(status, "<this>");
               if (Intrinsics.areEqual(status, granted)) {
                  continue;
               }

               // Any status that is neither granted nor denied fails with NoBranchException.
               if (!(status instanceof DeniedStatus)) {
                  throw new NoBranchException(4);
               }

               // One denied entry that should show a rationale is enough for true; for example,
               // [granted, denied(true)] gives true, while [denied(false)] gives false.
               if (((DeniedStatus)status).shouldShowRationale) {
                  return result;
               }
            }
         }

         // Reached when no such entry exists, including for an empty list, so index 2 gives false
         // where index 0 gives true.
         result = false;
         return result;
      }
      }
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         return this.evaluate();
      case 1: {
         Iterable entries = this.owner.permissionHolders;
         ArrayList pending = new ArrayList<>();

         // Keeps list order; this result is what the group exposes as deniedStates.
         for(Object entry : entries) {
            if (!Intrinsics.areEqual((PermissionStatus)((PermissionEntry)entry).state.getValue(), GrantedStatus.INSTANCE)) {
               pending.add(entry);
            }
         }

         return pending;
      }
      default:
         return this.evaluate();
      }
   }
}
