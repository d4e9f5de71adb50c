/*
 * Single shared status for a granted permission; checks compare against INSTANCE.
 */
package app.permission;

public final class GrantedStatus implements PermissionStatus {
   public static final GrantedStatus INSTANCE = new GrantedStatus();
}
