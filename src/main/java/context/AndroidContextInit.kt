package context

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The module body of koin-android's androidContext(app) that App's startKoin block (ActionLambda
 * case 21) runs on a fresh Module: the application as a single, also bound as Context. Kind 2 is
 * the only one the tree builds (R8 merged the module lambdas by kind).
 */
class AndroidContextInit(private val app: Application, val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // One Application for the whole graph; the Context binding lets Context requests resolve
        // to it.
        module.single<Application> { app } bind Context::class
    }
}
