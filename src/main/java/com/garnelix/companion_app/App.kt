package com.garnelix.companion_app

import app.callback.ActionLambda
import android.app.Application
import app.ui.LazyServices
import config.RuntimeFlags
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin is started before the repository is initialized, so dependencies resolved there are
        // already registered.
        startKoin(ActionLambda(21, this))
        RuntimeFlags.flag.set(false)

        LazyServices(0).repository.initialize()
    }
}
