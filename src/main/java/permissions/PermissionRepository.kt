package permissions

import android.content.Context
import android.content.pm.PackageManager

/** Which of the app's runtime permissions the user has granted. */
interface PermissionRepository {
    /** Whether [permission] (a Manifest.permission name) is granted to the app. */
    fun isGranted(permission: String): Boolean
}

/** [PermissionRepository] that asks the phone. */
class PermissionRepositoryImpl(private val context: Context) : PermissionRepository {
    /**
     * Any result other than PERMISSION_GRANTED, including a denied permission, gives false.
     */
    override fun isGranted(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
