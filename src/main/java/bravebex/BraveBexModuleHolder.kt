package bravebex

import org.koin.dsl.module

/** The saved-profiles module. */
object BraveBexModuleHolder {
    @JvmField
    val module = module {
    }
}
