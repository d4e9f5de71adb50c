package bravebex

import app.bravebex.BraveBexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The saved-profiles module: the profiles view model. */
object BraveBexModuleHolder {
    @JvmField
    val module = module {
        // get() resolves the view model's one dependency from the Koin graph.
        viewModel { BraveBexViewModel(get()) }
    }
}
