package appinfo

import android.content.Context

/** The installed app's version, as the package manager reports it. */
data class AppVersionInfo(val versionName: String, val versionCode: Long) {
    companion object {
        @JvmStatic
        fun of(context: Context): AppVersionInfo {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return AppVersionInfo(info.versionName ?: "", info.longVersionCode)
        }
    }
}
