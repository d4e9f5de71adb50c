package startup

import org.koin.dsl.module

/** What the app's start initializes: the device service. */
object StartupModuleHolder {
    @JvmField
    val appModule = module {
    }
}
