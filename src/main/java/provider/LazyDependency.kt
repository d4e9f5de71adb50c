package provider

import android.content.Context
import appinfo.AppVersionInfo
import org.koin.core.component.KoinComponent

/**
 * One dependency resolved lazily, chosen by [kind]: 1 is the app's [AppVersionInfo], read from the
 * package of the Context that Koin holds.
 */
class LazyDependency(@JvmField val kind: Int) : KoinComponent {
    /**
     * Any kind other than 1 throws here in the constructor, not on first use.
     */
    @JvmField
    val lazy: Lazy<Any> = when (kind) {
        // SYNCHRONIZED, so the version info is built only once even when several threads read lazy
        // first.
        1 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppVersionInfo.of(getKoin().get<Context>()) }
        else -> throw IllegalArgumentException("no dependency of kind $kind")
    }
}
