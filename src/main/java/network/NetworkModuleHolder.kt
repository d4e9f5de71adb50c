package network

import org.koin.dsl.module

/** The repositories that reach the device over the app's transport. */
object NetworkModuleHolder {
    @JvmField
    val module = module {
    }
}
