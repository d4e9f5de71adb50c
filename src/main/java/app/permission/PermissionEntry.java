/*
 * Tracks one runtime permission. computeStatus asks the platform whether the permission is granted
 * and, if not, whether a rationale should be shown. The result is held in an observable state,
 * which PermissionRefreshAction refreshes after a request.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.base.AnimationComposables;
import app.base.DelayUtils;

import compat.PermissionRationaleApi31;
import compat.PermissionRationaleApi32;
import compat.PermissionRationaleLegacy;

import kotlin.jvm.internal.Intrinsics;

import state.EqualityPolicy;
import state.MutableValue;

public final class PermissionEntry {
   public final Activity activity;
   public final Context context;
   public final String permission;
   public final MutableValue state;

   /**
    * The status is computed once here; later changes are only seen when something writes a fresh
    * computeStatus result into state.
    */
   public PermissionEntry(String permission, Context context, Activity activity) {
      Intrinsics.checkNotNullParameter(permission, "permission");
      this.permission = permission;
      this.context = context;
      this.activity = activity;
      this.state = AnimationComposables.mutableStateOf(this.computeStatus(), EqualityPolicy.INSTANCE);
   }

   public final PermissionStatus computeStatus() {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "<this>");
      String permission = this.permission;
      Intrinsics.checkNotNullParameter(permission, "permission");
      // 0 is PackageManager.PERMISSION_GRANTED.
      if (DelayUtils.checkSelfPermission(context, permission) == 0) {
         return GrantedStatus.INSTANCE;
      } else {
         Activity activity = this.activity;
         Intrinsics.checkNotNullParameter(activity, "<this>");
         Intrinsics.checkNotNullParameter(permission, "permission");
         int sdkVersion = Build.VERSION.SDK_INT;
         boolean shouldShowRationale;
         // Checked first because the notification permission only exists from API level 33. On
         // older devices it never asks for a rationale, even on API 32, where the next branch
         // would otherwise apply.
         if (sdkVersion < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            shouldShowRationale = false;
         } else if (sdkVersion >= 32) {
            shouldShowRationale = PermissionRationaleApi32.shouldShowRequestPermissionRationale(activity, permission);
         } else if (sdkVersion == 31) {
            shouldShowRationale = PermissionRationaleApi31.shouldShowRequestPermissionRationale(activity, permission);
         } else {
            // Below API 31 (for example, API 30 with any permission), the legacy helper answers.
            shouldShowRationale = PermissionRationaleLegacy.shouldShowRequestPermissionRationale(activity, permission);
         }

         return new DeniedStatus(shouldShowRationale);
      }
   }
}
