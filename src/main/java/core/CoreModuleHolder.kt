package core

import org.koin.dsl.module

/** The app's core services. */
object CoreModuleHolder {
    @JvmField
    val module = module {
    }
}
